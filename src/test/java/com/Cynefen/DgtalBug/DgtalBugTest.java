/*
 * Drives the app's activities in Robolectric and checks what they show and which intents they
 * start. The launcher opens Age with today's date, and Age's date picker turns a birth date into a
 * years, months and days count that it hands to Message. Message shows that count, shares it and
 * opens age-range dialogs, and every screen's menu starts the other screens or exits. Helpers
 * click views, read texts, fonts and dialog pictures, and catch System.exit through a temporary
 * security manager. Expected dates come from the real clock, so they are recomputed on each run
 * rather than fixed.
 */
package com.Cynefen.DgtalBug;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.security.Permission;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DgtalBugTest {

	@Test
	public void startOpensAgeWithTodaysDate() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest's launcher entry must point at Age, and the activity is then built from
		// that same intent.
		assertEquals(Age.class.getName(), launch.getComponent().getClassName());
		Age age = Robolectric.buildActivity(Age.class, launch).setup().get();
		Calendar today = Calendar.getInstance();
		// Calendar months are zero-based, so 1 is added to match the screen's 1-based month; for
		// example, Calendar month 2 shows as 3.
		assertEquals("Today :" + today.get(DAY_OF_MONTH) + ":" + (today.get(MONTH) + 1) + ":"
				+ today.get(YEAR), text(age, R.id.textView1));
		assertEquals("font/Bombing.ttf", font(age, R.id.textView1));
	}

	@Test
	public void ageCountShowsTheBirthDateAndStartsMessage() {
		Age age = Robolectric.buildActivity(Age.class).setup().get();
		((EditText) age.findViewById(R.id.editText1)).setText("Ann");
		age.findViewById(R.id.button1).performClick();
		// Before any date is chosen, the picker is seeded with a fixed date, and the picker's
		// month is zero-based like Calendar's.
		DatePicker seed = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
		assertArrayEquals(new int[] {1970, 6, 15},
				new int[] {seed.getYear(), seed.getMonth(), seed.getDayOfMonth()});

		Calendar birth = Calendar.getInstance();
		// Going back exactly 25 years gives a count of 25 years with no months or days, so the
		// count text starts with the years part shown in the assertion below.
		birth.add(YEAR, -25);
		Intent message = pick(age, birth);
		assertEquals("D.O.B: " + birth.get(DAY_OF_MONTH) + ":" + (birth.get(MONTH) + 1) + ":"
				+ birth.get(YEAR), text(age, R.id.textView2));
		assertEquals(Message.class.getName(), message.getComponent().getClassName());
		assertEquals("Ann", message.getStringExtra("name"));
		assertEquals(25, message.getIntExtra("YEAR", -1));
		assertTrue(message.getStringExtra("res").startsWith("25\tYears\n"));
		// Age finishes itself once it has started Message.
		assertTrue(age.isFinishing());
	}

	@Test
	public void ageCountBorrowsTwelveMonthsAYearAndThirtyDaysAMonth() {
		// Birth month still ahead this year (not possible in December); birth day still ahead this
		// month; both at once, with the months at 0.
		int[][] yearsMonthsDaysOffsets = {{-30, 1, 0}, {-20, -1, 1}, {-20, 0, 1}};
		for (int[] offset : yearsMonthsDaysOffsets) {
			Calendar today = Calendar.getInstance();
			// The birth date is a clone, so today stays fixed for the expected total below.
			Calendar birth = (Calendar) today.clone();
			birth.add(YEAR, offset[0]);
			birth.add(MONTH, offset[1]);
			birth.add(DAY_OF_MONTH, offset[2]);
			Intent message = pick(Robolectric.buildActivity(Age.class).setup().get(), birth);
			// The count's numbers sit at tokens 0, 2 and 4, with a word after each.
			String[] count = message.getStringExtra("res").trim().split("\\s+");
			int years = Integer.parseInt(count[0]);
			int months = Integer.parseInt(count[2]);
			int days = Integer.parseInt(count[4]);
			assertEquals(years, message.getIntExtra("YEAR", -1));
			// After borrowing, months must lie in 0 to 11 and days in 0 to 30.
			assertTrue(message.getStringExtra("res"), months >= 0 && months < 12 && days >= 0 && days <= 30);
			// With 360-day years and 30-day months, borrowing keeps the total unchanged; for
			// offsets {-20, 0, 1} the raw total is 20*360 - 1 = 7199, which must come out as 19
			// years, 11 months and 29 days (6840 + 330 + 29).
			assertEquals((today.get(YEAR) - birth.get(YEAR)) * 360
					+ (today.get(MONTH) - birth.get(MONTH)) * 30
					+ today.get(DAY_OF_MONTH) - birth.get(DAY_OF_MONTH), years * 360 + months * 30 + days);
		}
	}

	@Test
	public void resultShowsTheNameAndTheCountOrNull() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Message.class)
				.putExtra("name", "Ann").putExtra("res", "25\tYears\n");
		Message message = Robolectric.buildActivity(Message.class, intent).setup().get();
		// The shown text is the name, a fixed line, a space and then the count exactly as passed
		// in.
		assertEquals("Ann\nYour Age Count is \n 25\tYears\n", text(message, R.id.tv2));
		assertEquals("font/gri.ttf", font(message, R.id.tv2));
		// With no extras, both values are read as null and concatenated as the word null.
		assertEquals("null\nYour Age Count is \n null",
				text(Robolectric.buildActivity(Message.class).setup().get(), R.id.tv2));
	}

	@Test
	public void shareSendsTheResultAsPlainText() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Message.class)
				.putExtra("name", "Ann").putExtra("res", "25");
		Message message = Robolectric.buildActivity(Message.class, intent).setup().get();
		message.findViewById(R.id.imageButton2).performClick();
		// The share button starts a chooser, and getNextStartedActivity takes the first intent
		// started by this activity.
		Intent chooser = shadowOf(message).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select Social Media", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals("text/plain", send.getType());
		// The shared text must equal what tv2 shows.
		assertEquals(text(message, R.id.tv2), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void ageRangeMessageOpensTheDialogOfItsRange() {
		// Year 81 must show no dialog; because this is the test's first dialog, the latest one
		// stays null.
		ageRangeMessage(81);
		assertNull(ShadowDialog.getLatestDialog());
		// Years 8 and 9 fall on either side of a range border, so they open dialogs with different
		// pictures.
		assertEquals(R.drawable.age8, picture(ageRangeMessage(8)));
		assertEquals(R.drawable.age12, picture(ageRangeMessage(9)));
	}

	@Test
	public void menusOpenTheScreensTheDeveloperDialogAndExit() {
		// items and targets are parallel: item k must start targets[k].
		int[] items = {R.id.item1, R.id.item3, R.id.item4};
		Class<?>[] targets = {Age.class, Share.class, Web.class};
		for (Class<? extends Activity> screen : List.of(Age.class, Message.class, Share.class, Web.class)) {
			// Message and Web call System.exit after starting the target, while Age and Share do
			// not.
			boolean endsAfterStarting = screen == Message.class || screen == Web.class;
			for (int k = 0; k < items.length; k++) {
				// Each item gets a fresh activity, because an exit or start can finish it and the
				// started-intent queue belongs to one activity.
				Activity activity = Robolectric.buildActivity(screen).setup().get();
				int item = items[k];
				assertEquals(screen + " item " + k, endsAfterStarting, exits(() -> selectMenuItem(activity, item)));
				assertEquals(targets[k].getName(),
						shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			}
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			selectMenuItem(activity, R.id.item2);
			// The developer dialog's content shows the dgtalbug picture.
			assertEquals(R.drawable.dgtalbug, picture(ShadowDialog.getLatestDialog()));
			// Item 5 must both reach System.exit and finish the activity.
			assertTrue(exits(() -> selectMenuItem(activity, R.id.item5)));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void feedbackMailGoesToSupportWithTheTypedSubjectAndMessage() {
		Share share = Robolectric.buildActivity(Share.class).setup().get();
		((EditText) share.findViewById(R.id.editText2)).setText("Hello");
		((EditText) share.findViewById(R.id.editText3)).setText("Thanks");
		assertEquals("font/wal.otf", font(share, R.id.textView3));
		share.findViewById(R.id.button1).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals("Choose an Email client :", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals("message/rfc822", email.getType());
		// The recipient list must hold the single fixed support address.
		assertArrayEquals(new String[] {"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Thanks", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void webLoadsThePageInsideTheAppWithJavaScript() {
		WebView page = Robolectric.buildActivity(Web.class).setup().get().findViewById(R.id.webView1);
		// The page loads inside this WebView, which keeps a MyWebViewClient and has JavaScript
		// switched on.
		assertEquals("http://www.site.example/", shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertTrue(page.getWebViewClient() instanceof MyWebViewClient);
	}

	/** Sets the birth date in Age's picker and returns the intent that it then starts. */
	private static Intent pick(Age age, Calendar birth) {
		// The click opens a new DatePickerDialog, and the latest dialog is that one.
		age.findViewById(R.id.button1).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(birth.get(YEAR), birth.get(MONTH), birth.get(DAY_OF_MONTH));
		assertTrue(exits(() -> {
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling the main looper runs the dialog's posted callbacks, and the date listener
			// ends in System.exit, so exits must report true.
			shadowOf(Looper.getMainLooper()).idle();
		}));
		// Age starts Message before it exits, so the intent is still recorded.
		return shadowOf(age).getNextStartedActivity();
	}

	/**
	 * Builds Message with only YEAR set, clicks b1 and returns the latest dialog, which is null if
	 * none has been shown.
	 */
	private static Dialog ageRangeMessage(int year) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Message.class).putExtra("YEAR", year);
		Robolectric.buildActivity(Message.class, intent).setup().get().findViewById(R.id.b1).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** Inflates the screen's options menu and selects one of its items. */
	private static void selectMenuItem(Activity activity, int id) {
		// A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, and the item is then
		// handed straight to onOptionsItemSelected without showing any menu.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	private static int picture(Dialog dialog) {
		// Expects an ImageView as the first child of the dialog's content and returns the drawable
		// resource it was created from.
		ViewGroup content = dialog.findViewById(android.R.id.content);
		return shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String font(Activity activity, int id) {
		// The family name of a Robolectric typeface description is the asset path it was loaded
		// from.
		return shadowOf(((TextView) activity.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
	}

	/**
	 * Runs an action that may end in System.exit(0), which would end the test JVM, and tells
	 * whether it got there.
	 */
	private static boolean exits(Runnable action) {
		// checkPermission allows everything so the rest of the test runs unchanged, while
		// checkExit throws Exited, which unwinds the action instead of ending the JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exited();
			}
		});
		try {
			action.run();
			return false;
		} catch (Exited e) {
			return true;
		} finally {
			// The manager is always removed, so later code can exit normally.
			System.setSecurityManager(null);
		}
	}

	/**
	 * A separate subclass lets exits catch only exits, while any other SecurityException still
	 * propagates.
	 */
	private static class Exited extends SecurityException {
	}
}
