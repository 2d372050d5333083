package com.Cynefen.DgtalBug;

/**
 * Has no fields or methods, so it adds nothing beyond Object.
 */
public class MyWebViewClient {
}
