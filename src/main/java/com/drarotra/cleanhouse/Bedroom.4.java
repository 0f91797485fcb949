package com.drarotra.cleanhouse;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Bedroom extends SharingPanda{
	MediaPlayer back_Mp;
	
	ImageView imgV_Remaining_Bar, imgV_Broom, imgV_Sponge_Swipe, imgV_Dust_Pan;
	
	// Banner Ad, Interstitial Ad
	AdView mAdView;
	private InterstitialAd interest;

	RelativeLayout background_Dialog, layout_Dialog;
	RelativeLayout.LayoutParams RLParams;

	Boolean btn_spk_flag;	//sound
	
	DBManager dbManager;
	DisplayMetrics display;
	Bitmap originalBmp;
	int purchased_full;
	float[] ratio;
	
	// In-app billing service connection
	ServiceConnection mServiceConn = new ServiceConnection() {
	   @Override
	   public void onServiceDisconnected(ComponentName name) {
	       mService = null;
	   }

	   @Override
	   public void onServiceConnected(ComponentName name, 
	      IBinder service) {
	       mService = IInAppBillingService.Stub.asInterface(service);
	   }
	};

	@Override
	public void onDestroy() {
		// mAdView is only touched when the full version is not purchased, matching the other ad
		// calls in this class.
		if(purchased_full != 1){
			mAdView.destroy();
		}
		back_Mp.stop();
		back_Mp.release();
		dbManager.close();
		
		if (mServiceConn != null) {
	        unbindService(mServiceConn);
	    }
	    System.gc();
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Music plays only while the window has focus and sound is on. btn_spk_flag is a Boolean
		// that is unboxed here, so it must be set before focus first arrives.
		if(hasFocus) {
			if(btn_spk_flag == true)
				back_Mp.start();
			else
				back_Mp.pause();
		}
		else
			back_Mp.pause();
	}
	
	///// progress bar setting
	int total_Item_Ctn = 0;		// 30
	float remain_Time = 70;
	int timer_Flag = 0;			// start
	public void progressBar( int x) {
		// Returning at 100 is what keeps the crop below from being asked for a zero-width bitmap;
		// it also ends the round as a failure.
		if( x == 100 ) {
			timer_Flag = 1;
			
			imgV_Remaining_Bar.setVisibility( View.INVISIBLE );
			showDialog_S(false);
			return;
		}

		// x is the percentage of time used, so the bar keeps (100 - x)% of its width. For example,
		// 400 px at x = 25 gives 300 px. Only 0..99 reaches this point, because a zero or negative
		// width makes createBitmap throw.
		Bitmap croppedBmp = Bitmap.createBitmap( originalBmp, 0, 0, originalBmp.getWidth()- ( int) ( originalBmp.getWidth() * 0.01 * x) , originalBmp.getHeight() );
		int[] Size_l = getResourceSize( R.drawable.time_remaining, ratio[0], ratio[1] );
		// The layout width shrinks by the same fraction as the cropped bitmap, so the image is not
		// stretched back to full size.
		RLParams = getRLParams( ( int ) (Size_l[0] - (Size_l[0] * 0.01 * x)) , Size_l[1], 9, 12 );
		// The margins are fractions of the screen. On a 1080x1920 display the bar sits 351 px from
		// the left and 1731 px from the bottom.
		RLParams.leftMargin = ( int ) ( display.widthPixels * 0.325 );
		RLParams.bottomMargin = ( int ) ( display.heightPixels * 0.902 );
		imgV_Remaining_Bar.setImageBitmap( croppedBmp );
		imgV_Remaining_Bar.setLayoutParams( RLParams );
	}
	
	int broom_cnt;
	public void show_Exit_Dialog() {
		// Clearing first lets the dialog be rebuilt on every open without stacking duplicate
		// buttons.
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		int[] Size = getResourceSize( R.drawable.bg_quit, ratio[0], ratio[1] );
		setImageView( imgV_Dialog, layout_Dialog, R.drawable.bg_quit, ratio, 
				( int ) ( (display.widthPixels - Size[0]) * 0.5 ),( int ) ( display.heightPixels * 0.5 - Size[1] * 0.5) );
		
		// Yes Btn
		ImageView img_btn_positive = new ImageView( this );
		img_btn_positive.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// finish() alone would leave the process alive; exit(0) ends it outright.
				finish();
				System.gc();
				System.exit(0);
			}
		} );
		setImageView( img_btn_positive, layout_Dialog, R.drawable.btn_yes, ratio, ( int ) ( display.widthPixels * 0.52 ), ( int ) ( display.heightPixels * 0.75 ) );
		
		// No Btn
		ImageView img_btn_negative = new ImageView( this );
		img_btn_negative.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				if(purchased_full != 1){
					// Requesting a new interstitial on "No" means one can be loaded by the next
					// time a dialog shows it.
					requestNewInterstitial();
				}
				background_Dialog.setVisibility( View.INVISIBLE );
			}
		} );
		// Subtracting the button width puts its right edge at 48% of the screen, mirroring "Yes"
		// at 52%. For example, at 1080 px with a 200 px button, it spans 318..518 and "Yes" starts
		// at 561.
		Size = getResourceSize( R.drawable.btn_no, ratio );
		setImageView( img_btn_negative, layout_Dialog, R.drawable.btn_no, ratio, 
				( int ) ( display.widthPixels * 0.48 - Size[0] ), ( int ) ( display.heightPixels * 0.75 ) );
		
		// Rate Us Button
		ImageView img_btn_rate = new ImageView(this);
		img_btn_rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				Uri uri = Uri.parse( "market://details?id=com.drarotra.cleanhouse" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		setImageView( img_btn_rate, layout_Dialog, R.drawable.btn_rate_us, ratio, ( int ) ( display.widthPixels * 0.52 ), ( int ) ( display.heightPixels * 0.11 ) );
		
		// Resume Button
		Size = getResourceSize( R.drawable.btn_resume, ratio );
		
		ImageView img_btn_resume = new ImageView(this);
		img_btn_resume.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				background_Dialog.setVisibility( View.INVISIBLE );
			}
		});
		setImageView( img_btn_resume, layout_Dialog, R.drawable.btn_resume, ratio, ( int ) ( display.widthPixels * 0.48 - Size[0] ), ( int ) ( display.heightPixels * 0.11 ) );
		
		// Wedding app link
		Size = getResourceSize( R.drawable.icon_cleanhouse, ratio );
		
		ImageView img_btn_app[] = new ImageView[2];
		
		img_btn_app[0] = new ImageView(this);
		setImageView( img_btn_app[0], layout_Dialog, R.drawable.icon_wedding, ratio, ( int ) ( display.widthPixels * 0.53 ),  ( int ) ( (display.heightPixels - Size[1]) * 0.4 ) );
		img_btn_app[0].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				Uri uri = Uri.parse( "market://details?id=com.drarotra.weddingsalon" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		
		// Manicure app link
		Size = getResourceSize( R.drawable.icon_cleanhouse, ratio );
		
		img_btn_app[1] = new ImageView(this);
		setImageView( img_btn_app[1], layout_Dialog, R.drawable.icon_manicure, ratio, 
				( int ) (( display.widthPixels * 0.47 - Size[0]) ), ( int ) ( (display.heightPixels - Size[1]) * 0.4 ));
		img_btn_app[1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View v ) {
				Uri uri = Uri.parse( "market://details?id=com.drarotra.dew" );
				Intent intent_uri = new Intent( Intent.ACTION_VIEW, uri );
				startActivity( intent_uri );
			}
		});
		
		background_Dialog.setVisibility( View.VISIBLE );
		// The interstitial appears only if one has already loaded; otherwise nothing is shown and
		// the dialog stays up.
		if(purchased_full != 1){
			if( purchased_full != 1 ) if( interest.isLoaded() ) { interest.show(); }
		}
	}
	
	FontFitTextView txt_Score;
	public void refresh_txt_Score() {
		txt_Score.setText( String.valueOf( total_Item_Ctn ) );
	}
	
	public void show_Complete_Dialog() {
		// The checks are else-if, so the broom_cnt step runs only on counts other than 30 and 24.
		// A count of 30 means everything is cleared and ends the round as a success.
		if( total_Item_Ctn == 30 ) { 
			showDialog_S(true);
		} else if ( total_Item_Ctn == 24 ) {
			imgV_Broom.setVisibility( View.VISIBLE );
			imgV_Dust_Pan.setVisibility( View.VISIBLE );
		} else if ( broom_cnt == 4 ) {
			imgV_Broom.setVisibility( View.INVISIBLE );
			imgV_Dust_Pan.setVisibility( View.INVISIBLE );
			imgV_Sponge_Swipe.setVisibility( View.VISIBLE );
			// Moving broom_cnt past 4 makes the tool swap happen only once.
			broom_cnt++;
		}
	}
	
	// Stops the timer and shows the result dialog (success or failure)
	public void showDialog_S( Boolean success ) {
		int[] Size1;
		// The timer is stopped before the dialog is built, so remaining time cannot change while
		// it is shown.
		timer_Flag = 1;
		// This also removes any exit-dialog views that were still in the shared layout.
		layout_Dialog.removeAllViews();

		ImageView imgV_Dialog = new ImageView(this);
		imgV_Dialog.setImageResource( R.drawable.complete_bg );
		imgV_Dialog.setScaleType( ScaleType.FIT_XY );
		Size1 = getResourceSize( R.drawable.complete_bg, ratio[0], ratio[1] );
		RelativeLayout.LayoutParams params = getRLParams( Size1[0], Size1[1], 13, 13 );
		layout_Dialog.addView( imgV_Dialog, params );
		
		if( !success ) {
			Size1 = getResourceSize( R.drawable.complete_ribbon_red, ratio[0], ratio[1] );
			params = getRLParams( Size1[0], Size1[1], 12, 14 );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.62 );
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource( R.drawable.complete_ribbon_red );
			imgV_Ribbon.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Ribbon, params );
			
			Size1 = getResourceSize( R.drawable.complete_img_fail, ratio[0], ratio[1] );
			params = getRLParams( Size1[0], Size1[1], 12, 14 );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.5 );
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource( R.drawable.complete_img_fail );
			imgV_Complete_Msg.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Complete_Msg, params );
		} else {
			Size1 = getResourceSize( R.drawable.complete_ribbon_green, ratio[0], ratio[1] );
			params = getRLParams( Size1[0], Size1[1], 12, 14 );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.62 );
			ImageView imgV_Ribbon = new ImageView(this);
			imgV_Ribbon.setImageResource( R.drawable.complete_ribbon_green );
			imgV_Ribbon.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Ribbon, params );
			
			Size1 = getResourceSize( R.drawable.complete_img_congrat, ratio[0], ratio[1] );
			params = getRLParams( Size1[0], Size1[1], 12, 14 );
			params.bottomMargin = ( int ) ( display.heightPixels * 0.5 );
			ImageView imgV_Complete_Msg = new ImageView(this);
			imgV_Complete_Msg.setImageResource( R.drawable.complete_img_congrat );
			imgV_Complete_Msg.setScaleType( ScaleType.FIT_XY );
			layout_Dialog.addView( imgV_Complete_Msg, params );
		}
		
		Size1 = getResourceSize( R.drawable.complete_img_score, ratio[0], ratio[1] );
		params = getRLParams( Size1[0], Size1[1], 9, 12 );
		params.leftMargin = ( int ) ( display.widthPixels * 0.39 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Score = new ImageView(this);
		imgV_Score.setImageResource( R.drawable.complete_img_score );
		imgV_Score.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Score, params );
		
		final FontFitTextView txt_Total_Chance = new FontFitTextView( this, "height", Size1[1] );
		// The number is drawn 1.5 times the score image's height and shares its 42% bottom margin,
		// so the labels and numbers sit on one row.
		params = getRLParams( RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size1[1] * 1.5) , 9, 12 );
		params.leftMargin = ( int ) ( display.widthPixels * 0.45 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		layout_Dialog.addView( txt_Total_Chance, params );
		txt_Total_Chance.setText(String.valueOf( total_Item_Ctn) );
		txt_Total_Chance.setTextColor( Color.RED );
		txt_Total_Chance.setGravity(Gravity.CENTER);
		
		FontFitTextView txt_Remain_Time = new FontFitTextView( this, "height", Size1[1] );
		params = getRLParams( RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Size1[1] * 1.5) , 11, 12 );
		params.rightMargin = ( int ) ( display.widthPixels * 0.42);
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		layout_Dialog.addView( txt_Remain_Time, params );
		// The cast truncates, so 12.9 seconds left shows as 12.
		txt_Remain_Time.setText( String.valueOf( (int) remain_Time ) );
		txt_Remain_Time.setTextColor( Color.RED );
		txt_Remain_Time.setGravity(Gravity.CENTER);
		
		Size1 = getResourceSize( R.drawable.complete_img_time, ratio[0], ratio[1] );
		params = getRLParams( Size1[0], Size1[1], 9, 12 );
		params.leftMargin = ( int ) ( display.widthPixels * 0.5 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Time = new ImageView(this);
		imgV_Time.setImageResource( R.drawable.complete_img_time );
		imgV_Time.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Time, params );
		
		Size1 = getResourceSize( R.drawable.complete_img_sec, ratio[0], ratio[1] );
		params = getRLParams( Size1[0], Size1[1], 9, 12 );
		params.leftMargin = ( int ) ( display.widthPixels * 0.58 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.42 );
		ImageView imgV_Sec = new ImageView(this);
		imgV_Sec.setImageResource( R.drawable.complete_img_sec );
		imgV_Sec.setScaleType( ScaleType.FIT_XY );
		layout_Dialog.addView( imgV_Sec, params );
		
		// Replay Btn
		ImageView img_btn_positive = new ImageView( this );
		img_btn_positive.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				// Finishing and relaunching Bedroom gives a fresh instance, which resets the score
				// to 0 and the time to 70.
				finish();
				Intent intent_again = new Intent( Bedroom.this, Bedroom.class );
				startActivity( intent_again );
			}
		} );
		img_btn_positive.setImageResource( R.drawable.complete_btn_replay );
		img_btn_positive.setScaleType( ScaleType.FIT_XY );
		img_btn_positive.setPadding( 0, 0, 0, 0 );
		Size1 = getResourceSize( R.drawable.complete_btn_replay, ratio[0], ratio[1] );
		params = getRLParams( Size1[0], Size1[1], 11, 12 );
		params.rightMargin = ( int ) ( display.widthPixels * 0.42 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.28 );
		layout_Dialog.addView( img_btn_positive, params );
		
		// Home Btn
		ImageView img_btn_negative = new ImageView( this );
		img_btn_negative.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick( View v ) {
				finish();
				Intent intent_main = new Intent( Bedroom.this, Main.class );
				startActivity( intent_main );
			}
		} );
		img_btn_negative.setImageResource( R.drawable.complete_btn_menu );
		img_btn_negative.setScaleType( ScaleType.FIT_XY );
		img_btn_negative.setPadding( 0, 0, 0, 0 );
		Size1 = getResourceSize( R.drawable.complete_btn_menu, ratio[0], ratio[1] );
		params = getRLParams( Size1[0], Size1[1], 9, 12 );
		params.leftMargin = ( int ) ( display.widthPixels * 0.42 );
		params.bottomMargin = ( int ) ( display.heightPixels * 0.28 );
		layout_Dialog.addView( img_btn_negative, params );
		
		background_Dialog.setVisibility( View.VISIBLE );
		
		if(purchased_full != 1){
			// The ad is shown after the dialog is made visible, so the dialog is already behind it
			// when the ad closes.
			if( interest.isLoaded() ) { interest.show(); }
		}
	}
	
}
