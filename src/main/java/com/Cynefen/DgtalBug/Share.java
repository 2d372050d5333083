/*
 * Presents a small email form with labels in a custom font. On send, it builds an ACTION_SEND
 * Intent with the subject and message the user typed and a recipient fixed in the code, then lets
 * the user pick a mail app. The options menu matches the other screens. Here the navigation items
 * start the next activity without finishing this one or ending the process.
 */
package com.Cynefen.DgtalBug;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.TextView;

public class Share extends Activity {
 TextView to,sub,mes;
 Button send;
 EditText editTextTo;
	EditText editTextSubject;
	EditText editTextMessage; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		  to=(TextView)findViewById(R.id.textView1);
		  sub=(TextView)findViewById(R.id.textView2);
		  mes=(TextView)findViewById(R.id.textView3);
		  
		  // The same font file is loaded three times, once for each label.
		  Typeface cd = Typeface.createFromAsset(getAssets(), "font/wal.otf");  
		  to.setTypeface(cd);
		  Typeface cd1 = Typeface.createFromAsset(getAssets(), "font/wal.otf");  
		  sub.setTypeface(cd1);
		  Typeface cd2 = Typeface.createFromAsset(getAssets(), "font/wal.otf");  
		  mes.setTypeface(cd2);
		 
		  
		  editTextTo = (EditText) findViewById(R.id.editText1);
		  editTextSubject = (EditText) findViewById(R.id.editText2);
		  editTextMessage = (EditText) findViewById(R.id.editText3);
		  send = (Button) findViewById(R.id.button1);
		  send.setOnClickListener(new View.OnClickListener() {
				 
				@Override
				public void onClick(View arg0) {
				 
					//Getting content for email
					String to = "support@mail.example";
					String subject = editTextSubject.getText().toString();
					String message = editTextMessage.getText().toString();
	 
					 Intent email = new Intent(Intent.ACTION_SEND);
					// EXTRA_EMAIL expects an array of addresses, so the one recipient is wrapped
					// in a one-element array.
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{ to });
						email.putExtra(Intent.EXTRA_SUBJECT, subject);
						email.putExtra(Intent.EXTRA_TEXT, message);
				 
						//need this to prompt email clients only
						email.setType("message/rfc822");
				 
						// The chooser lets the user pick the client each time, even if a default
						// is set.
						startActivity(Intent.createChooser(email, "Choose an Email client :"));
				 
					
				}
			});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
       boolean rv = true;
        switch(item.getItemId()) {
        case R.id.item1:
         
          Intent i=new Intent(this, Age.class);
         startActivity(i);

            break;
 
        case R.id.item2:
          
        	final Dialog d = new Dialog(Share.this);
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
           
          // Starts a new Share on top of this one, which gives an empty form. The current screen
          // stays on the back stack.
          Intent i3=new Intent(this, Share.class);
         startActivity(i3);
            break;
         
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

}
