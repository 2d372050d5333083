/*
 * Shows today's date, lets the user pick a date of birth, and works out the age in years, months
 * and days. The button opens a date picker. Its listener passes the chosen date to the inner
 * AgeCalculation, which already holds today's date from onCreate. calculateAge then runs the year,
 * month and day steps in order, since each later step can lower the earlier results. It packs the
 * text, the name and the year count into an Intent for Message, then ends this screen and the
 * process. The options menu opens Age, Share or Web, shows a developer dialog, or exits.
 */
package com.Cynefen.DgtalBug;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Age extends Activity implements View.OnClickListener {
	private TextView currentDate;
	private TextView birthDate;
	private EditText et1;
	private Button btnStart;

	private TextView result;
	/**
	 * The key that links showDialog in onClick to the case in onCreateDialog. Both sides must use
	 * the same value.
	 */
	static final int DATE_START_DIALOG_ID = 0;
	/**
	 * These seed the picker the first time it opens. The month is zero-based as in Calendar.
	 */
	private int startYear = 1970;
	private int startMonth = Calendar.JULY;
	private int startDay = 15;
	
	
	/**
	 * Holds both dates and the results for the current pick. It stays null until onCreate builds
	 * it, so the listener and calculateAge must not run before that.
	 */
	private AgeCalculation age = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_age);

		// Must be built before anything else here. getCurrentDate() also stores today's date,
		// which the calculate* methods read later.
		age = new AgeCalculation();
		
		currentDate = (TextView) findViewById(R.id.textView1);
		currentDate.setText("Today :" + age.getCurrentDate());
		// Loads the typeface from the app's assets on each onCreate. Only the current-date label
		// uses it.
		Typeface cd = Typeface.createFromAsset(getAssets(), "font/Bombing.ttf");  
		currentDate.setTypeface(cd);
		
		birthDate = (TextView) findViewById(R.id.textView2);
		

		et1 = (EditText) findViewById(R.id.editText1);

		btnStart = (Button) findViewById(R.id.button1);

		btnStart.setOnClickListener(this);
		
	}
	/**
	 * Saves the picked values in the activity fields. It passes the zero-based month to
	 * setDateOfBirth, which turns it into a one-based month. The label adds 1 for the same reason.
	 */
	public DatePickerDialog.OnDateSetListener mDateSetListener 
	   = new DatePickerDialog.OnDateSetListener() {

	    @Override
	    public void onDateSet(DatePicker view, int selectedYear, 
	       int selectedMonth, int selectedDay) {
	    	
	          startYear = selectedYear;
	          startMonth = selectedMonth;
	          startDay = selectedDay;
	          age.setDateOfBirth(startYear, startMonth, startDay);
	          // show the selected date of birth
	          birthDate.setText("D.O.B: "
	        		    + selectedDay + ":"
	            	    + (startMonth +1) + ":"              
	            	    + startYear );
	          
	          // Runs straight after the pick. The user never sees the D.O.B. label for long,
	          // because calculateAge leaves the screen.
	          calculateAge();
		     
		
	     }
	 };
	 
	
	/**
	 * Returns null for any id other than DATE_START_DIALOG_ID. The picker opens on the stored
	 * start fields.
	 */
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;
	    switch (id) {
	        case DATE_START_DIALOG_ID:
	           
	    	dialog = new DatePickerDialog(this, mDateSetListener,
	    	    		startYear, startMonth, startDay);
	        }
	        return dialog;
	    }
	

	
	/**
	 * Only button1 is handled. Other views fall to the default case and do nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.button1:
			showDialog(DATE_START_DIALOG_ID);
			
			break;
		default:
			break;
		}
	}

	/**
	 * The order matters. calculateMonth may lower resYear, and calculateDay may lower resMonth and
	 * resYear. Example: today is day 10 of month 3 in year Y, and the birth is day 20 of month 5
	 * in year Y-30. The year step gives 30. The month step gives 3-5+12 = 10 and lowers the year
	 * to 29. The day step gives 10-20+30 = 20 and lowers the month to 9. The result is 29 years, 9
	 * months, 20 days.
	 */
	private void calculateAge() {
		age.calculateYear();
		age.calculateMonth();
		age.calculateDay();
		String Name=et1.getText().toString();
		int year=age.getYears();
		// Message reads the keys "res", "name" and "YEAR". The names must match on both sides.
		Intent i=new Intent(getApplicationContext(), Message.class);
		i.putExtra("res",age.getResult());
		i.putExtra("name",Name);
		i.putExtra("YEAR",year);
		startActivity(i);
		finish();
		// finish() closes this activity, then System.exit(0) ends the whole process right after
		// startActivity is called.
		System.exit(0);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.message, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Set to true for every item handled here. Only unknown items defer to the superclass.
       boolean rv = true;
        switch(item.getItemId()) {
        case R.id.item1:
         
          // Opens a new Age on top of this one without finishing it, so the old screen stays on
          // the back stack.
          Intent i1=new Intent(this, Age.class);
         startActivity(i1);

            break;
 
        case R.id.item2:
          
        	final Dialog d = new Dialog(Age.this);
        	d.setContentView(R.layout.devl);
        	d.setTitle("Developer");
        	 Window dw = d.getWindow();
    	    WindowManager.LayoutParams lp = dw.getAttributes();
    	  
    	      dw.setGravity(Gravity.CENTER);

    	    // The window is centred, so x and y act as offsets from the centre. The size is fixed
    	    // in pixels, and alpha 0.7 makes the whole window partly see-through.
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
            break;
         
        // Unlike the navigation items, this one ends both the activity and the process.
        case R.id.item5:
        	finish();
    		System.exit(0);
        	break;
        	
        case R.id.item4:
           
          Intent i4=new Intent(this, Web.class);
         startActivity(i4);
            break;
        default:
            rv = super.onOptionsItemSelected(item);
            break;
 
        }
 
        return rv;
    }

	/**
	 * A non-static inner class, so each instance keeps a reference to the Age that built it. Its
	 * startYear, startMonth and startDay hide the outer fields of the same name and hold a
	 * one-based month.
	 */
	public class AgeCalculation {
		private int resYear;
		private int resMonth;
		private int resDay;

		private int startYear;
		private int endYear;
		private Calendar start;

		private int startMonth;
		private int endMonth;

		private int startDay;
		private int endDay;
		private Calendar end;

		public int year;

		/**
		 * Must run before any calculate* method, since it is the only place that sets the end
		 * fields. It returns the date as day:month:year.
		 */
		public String getCurrentDate() {
			end = Calendar.getInstance();

			endYear = end.get(Calendar.YEAR);
			endMonth = end.get(Calendar.MONTH);
			// Calendar.MONTH is zero-based. Adding 1 here matches the one-based startMonth set in
			// setDateOfBirth.
			endMonth++;
			endDay = end.get(Calendar.DAY_OF_MONTH);
			return endDay + ":" + endMonth + ":" + endYear;

		}

		/**
		 * Stores the date of birth.
		 * 
		 * @param sYear
		 *            year of birth
		 * @param sMonth
		 *            zero-based month of birth
		 * @param sDay
		 *            day of month of birth
		 */
		public void setDateOfBirth(int sYear, int sMonth, int sDay) {

			startYear = sYear;
			startMonth = sMonth;
			startMonth++;
			startDay = sDay;
		}

		/**
		 * Calculate the year for the user.
		 */

		public void calculateYear() {
			// A raw year difference. The month and day steps may lower it by one each.
			resYear = endYear - startYear;

		}

		/**
		 * Calculate the month for the user.
		 */
		public void calculateMonth() {
			// When this year's month is before the birth month, it borrows a year: 12 months are
			// added and resYear drops by one.
			if (endMonth >= startMonth) {
				resMonth = endMonth - startMonth;
			} else {
				resMonth = endMonth - startMonth;
				resMonth = resMonth + 12;
				resYear--;
			}

		}

		/**
		 * A day borrow always adds a fixed 30, whatever the month's real length. If no month is
		 * left to take, the borrow wraps: for example, resMonth 0, endDay 5 and startDay 20 give
		 * resDay 15, resMonth 11, and one year fewer.
		 */
		public void calculateDay() {
			if (endDay >= startDay) {
				resDay = endDay - startDay;
			} else {
				resDay = endDay - startDay;
				resDay = resDay + 30;
				if (resMonth == 0) {
					resMonth = 11;
					resYear--;
				} else {
					resMonth--;
				}
			}

		}

		public String getResult() {
			
			// The hours, minutes and seconds are the current time of day on the 24-hour clock,
			// each with a leading space. They are not part of the computed age.
			SimpleDateFormat df = new SimpleDateFormat(" HH");
             String hour= df.format(Calendar.getInstance().getTime());

             SimpleDateFormat df1 = new SimpleDateFormat(" mm");
             String min= df1.format(Calendar.getInstance().getTime());
             
             SimpleDateFormat df2 = new SimpleDateFormat(" ss");
             String sec= df2.format(Calendar.getInstance().getTime());
           
			// Tabs and newlines indent each unit one step further than the line above. Message
			// shows this string as it is.
			return resYear + "\tYears\n\t"+	"\t"+resMonth+ "\tMonths" + "\n\t\t\t"
			
					+ resDay + "\tDays"+ "\n\t\t\t\t"
					+ hour + "\tHours"+ "\n\t\t\t\t\t"
					+ min + "\tMinutes"+ "\n\t\t\t\t\t\t"
					+ sec + "\tSeconds\n";

		
		}
		
		/**
		 * Gives the year count after any borrows. It is only valid after all three calculate steps
		 * have run.
		 */
		public int getYears(){
			return resYear;
			
		}
	}

	

}
