/*
 * Shows the name and age text passed from Age in a custom font. The share button sends that shown
 * text to any app that takes plain text. The other button reads the year count from the same
 * Intent and opens a see-through dialog whose layout depends on the age range. The options menu
 * matches the one in Age, except that each navigation item here also finishes the activity and
 * ends the process.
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
import android.widget.ImageButton;
import android.widget.TextView;

public class Message extends Activity{
	ImageButton b1,b2;
 TextView tv2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_message);
		
		
		// getStringExtra returns null when the key is absent. String concatenation then shows the
		// word "null" in the label.
		String age=getIntent().getStringExtra("res");
		String Name=getIntent().getStringExtra("name");
		  tv2=(TextView)findViewById(R.id.tv2);
		
		  Typeface cd = Typeface.createFromAsset(getAssets(), "font/gri.ttf");  
		  tv2.setTypeface(cd);
		b2=(ImageButton)findViewById(R.id.imageButton2);
		b1=(ImageButton)findViewById(R.id.b1);
		// The name goes on the first line and the age text after it. The share button later copies
		// this whole text.
		tv2.setText(Name+"\n" + "Your Age Count is \n " + age );
		        
		b2.setOnClickListener(new View.OnClickListener() {
			  
		    @Override
		    public void onClick(View v) {
		            
		        // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any
		        // app that takes plain text each time.
		        Intent shareIntent = new Intent();
		        shareIntent.setAction(Intent.ACTION_SEND);
		        shareIntent.putExtra(Intent.EXTRA_TEXT,tv2.getText().toString());
		        shareIntent.setType("text/plain");
		        startActivity(Intent.createChooser(shareIntent, "Select Social Media"));

		    }
		});
		
		
		b1.setOnClickListener(new View.OnClickListener() {
			  
		    @Override
		    public void onClick(View v) {
		   // Read on each click, not in onCreate. If the extra is missing, the default 0 falls in
		   // the first range.
		   int i=getIntent().getIntExtra("YEAR", 0);
		      
			// Each branch differs only in the layout it shows. The size, centring and alpha match
			// the developer dialog. A year count above 80 or below 0 matches no branch, so no
			// dialog appears.
			if(i>=0 && i<=8){
		    	
		    	final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age5);
			    d.setTitle("Message");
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
		    }
		    
			else if(i>=9 && i<=12){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age12);
			    d.setTitle("Message");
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
		    }
		    
			else if(i>=13 && i<=18){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age18);
			    d.setTitle("Message");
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
		    }
		    
			else if(i>=19 && i<=22){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age22);
			    d.setTitle("Message");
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
		    }
		    
			else if(i>=23 && i<=28){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age28);
			    d.setTitle("Message");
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
		    }
		    
			else if(i>=29 && i<=32){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age32);
			    d.setTitle("Message");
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
		    }
			else if(i>=33 && i<=40){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age40);
			    d.setTitle("Message");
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
		    }
			else if(i>=41 && i<=60){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age60);
			    d.setTitle("Message");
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
		    }
			else if(i>=60 && i<=80){
				final Dialog d = new Dialog(Message.this);
			    d.setContentView(R.layout.age80);
			    d.setTitle("Message");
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
		    }
		    }
		});
		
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
        // Opens a fresh Age, then finishes this activity and ends the process.
        case R.id.item1:
         
          Intent i1=new Intent(this, Age.class);
         startActivity(i1);
         finish();
 		System.exit(0);

            break;
 
        case R.id.item2:
          
        	final Dialog d = new Dialog(Message.this);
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
         
        // Ends both the activity and the process, as in the other screens.
        case R.id.item5:
        	finish();
    		System.exit(0);
        	break;
        	
        case R.id.item4:
           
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
