/*
 * Shows a fixed web page in a WebView with JavaScript turned on. It sets MyWebViewClient so that
 * pages load inside this screen. The options menu reuses the message menu resource. Every
 * navigation item finishes this activity and ends the process after starting the next one.
 */
package com.Cynefen.DgtalBug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class Web extends Activity {
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
         webView = (WebView) findViewById(R.id.webView1);

       
        // JavaScript is off by default in a WebView. Pages that depend on scripts need this
        // setting.
        webView.getSettings().setJavaScriptEnabled(true);
        // Must be set before loadUrl, so that the first load and any redirects stay in this
        // WebView.
        webView.setWebViewClient(new MyWebViewClient());
 String url = "http://www.site.example/";
 webView.loadUrl(url);
    }

    @Override
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.message, menu);
		return true;
	}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       boolean rv = true;
        switch(item.getItemId()) {
        case R.id.item1:
         
          Intent i1=new Intent(this, Age.class);
         startActivity(i1);
         finish();
 		System.exit(0);

            break;
 
        case R.id.item2:
          
        	final Dialog d = new Dialog(Web.this);
        	d.setContentView(R.layout.devl);
        	d.setTitle("Developer");
        	 Window dw = d.getWindow();
    	    WindowManager.LayoutParams lp = dw.getAttributes();
    	   
    	    dw.setGravity(Gravity.CENTER);
    	    lp.x = 50;  
    	    lp.y = 50;   
    	    lp.width = 500;  
    	    lp.height = 700;
    	    lp.alpha = 0.7f;  
    	    dw.setAttributes(lp);
        	
    	    d.show();  
           break;
        case R.id.item3:
           
          Intent i=new Intent(this, Share.class);
         startActivity(i);
         finish();
 		System.exit(0);
            break;
         
        case R.id.item5:
        	finish();
    		System.exit(0);
        	break;
        	
        case R.id.item4:
           
          // Starts a new Web and ends this process, so the page loads again from the start.
          Intent i4=new Intent(this, Web.class);
         startActivity(i4);
         finish();
 		System.exit(0);
            break;
        default:
            rv = super.onOptionsItemSelected(item);
            break;
 
        }
 
        return rv;
    }

}
