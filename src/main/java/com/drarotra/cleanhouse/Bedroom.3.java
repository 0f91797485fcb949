package com.drarotra.cleanhouse;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONObject;

public class Bedroom extends SharingPanda {
	
	
	int total_Item_Ctn=0;
	int hint_cnt;
	AdView mAdView;
	float ratio[];
	float remain_Time=70.f;
	int i;
	int timer_Flag=0;

	int length=1;
	private InterstitialAd interest;
	
	DBManager dbManager;
	DisplayMetrics display;
	RelativeLayout.LayoutParams RLParams;
	int height;
	RelativeLayout layout_InApp_Purchase_Dialog;
	
	int purchased_full=0;
		
	ImageView imgV_Hint, imgV_Broom, imgV_Sponge_Swipe, imgV_Dust_Pan, imgV_Btn_Hint;
	int closet_cnt, broom_cnt, sponge_cnt;
	
	Region region_Cousion, region_Closet, region_Bag, region_Hat, region_Dress, region_Book, region_Box, region_Night_Stand, region_Drawer, region_Drawer1, region_Slipper, region_Duck;
	
	
	Boolean hint_on;
	
	public void setHint() {
	
		hint_cnt++;
		
		if(hint_on){
			imgV_Hint.setImageResource(0);
			hint_on=false;
		}
		else{		
			if(purchased_full==1){
				imgV_Hint.setImageResource(R.drawable.bedroom_clean_full);
			}
			else{
				imgV_Hint.setImageResource(R.drawable.bedroom_clean);
			}
			hint_on=true;
		}
		
		
		if(hint_cnt<5){
			final Handler tHandler1 = new Handler();
			tHandler1.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					setHint();
				}
			}, 500);
		}
	}
	
	
	public void setBroom_Ani(final ImageView imgV) {
		
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();	
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();
		
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width*0.5);
		LParams.bottomMargin = (int) (RLParams.bottomMargin);
		
		imgV_Dust_Pan.setLayoutParams(LParams);
		imgV_Dust_Pan.bringToFront();
		 LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
		
		
		LParams.leftMargin = RLParams.leftMargin + (int) (LParams.width*0.5);
		LParams.bottomMargin = (int) (RLParams.bottomMargin);
		imgV_Broom.setLayoutParams(LParams);
		
		imgV.bringToFront();
		imgV_Broom.bringToFront();
		
		if(effect_Mp == null){
			effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		}else{
			if (!effect_Mp.isPlaying()){
				effect_Mp = MediaPlayer.create(this, R.raw.drawer_open);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.f, 1.f);
				effect_Mp.start();
			}
		}
		
		Animation ani_broom = AnimationUtils.loadAnimation(this, R.anim.ani);
		ani_broom.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_left);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				RLParams = (RelativeLayout.LayoutParams) imgV_Dust_Pan.getLayoutParams();	
				RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Broom.getLayoutParams();
				
				LParams.leftMargin = (int) (RLParams.leftMargin);
				imgV_Broom.setEnabled(true);
				imgV_Broom.setLayoutParams(LParams);
				imgV.setImageResource(0);			
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn++;	
				broom_cnt++;
				refresh_txt_Score();
				
				show_Complete_Dialog();
				
			}
		});
				
		imgV_Broom.setAnimation(ani_broom);
		ani_broom.start();
		
		imgV.setAnimation(ani_dirt);
		ani_dirt.start();
		
	
	}
	
	public void setSponge_Ani(final ImageView imgV) {
		
		RLParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();	
		RelativeLayout.LayoutParams LParams = (RelativeLayout.LayoutParams) imgV_Sponge_Swipe.getLayoutParams();
		
		LParams.leftMargin = RLParams.leftMargin - (int) (LParams.width*0.1);
		LParams.bottomMargin = (int) (RLParams.bottomMargin)+(int) (LParams.height*0.3);
		
		imgV_Sponge_Swipe.setLayoutParams(LParams);
		imgV_Sponge_Swipe.bringToFront();
		
		
		if(effect_Mp == null){
			effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
			effect_Mp.setLooping(false);
			effect_Mp.start();
		}else{
			if (!effect_Mp.isPlaying()){
				effect_Mp = MediaPlayer.create(this, R.raw.sponge_sound);
				effect_Mp.setLooping(false);
				effect_Mp.setVolume(1.f, 1.f);
				effect_Mp.start();
			}
		}
		
		Animation ani_dirt = AnimationUtils.loadAnimation(this, R.anim.ani_swipe);
		ani_dirt.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {					
			}
		});
		
		
		Animation fadeOut = new AlphaAnimation(1.f, 0.f);
		fadeOut.setDuration(800);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				sponge_cnt++;		
				if(sponge_cnt==2){
					imgV_Sponge_Swipe.setVisibility(View.INVISIBLE);
				}
				
				imgV_Sponge_Swipe.setEnabled(true);
				imgV.setImageResource(0);			
				imgV.setVisibility(View.INVISIBLE);
				total_Item_Ctn++;	
				refresh_txt_Score();
				
				show_Complete_Dialog();
				
			}
		});
		imgV_Sponge_Swipe.setAnimation(ani_dirt);
		imgV.setAnimation(fadeOut);				
	}
	
	
	
	public void getRegions() {
		
		Path p = getPath((int)(display.widthPixels*0.125), (int)(display.widthPixels*0.26), (int)(height*0.485), (int)(height*0.627));
		region_Slipper = getRegion(p);
		
		 p = getPath((int)(display.widthPixels*0.552), (int)(display.widthPixels*0.687), (int)(height*0.353), (int)(height*0.522));
		 region_Night_Stand = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.693), (int)(display.widthPixels*0.972), (int)(height*0.458), (int)(height*0.694));
		 region_Cousion = getRegion(p);
		
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.13), (int)(height*0.49), (int)(height*0.623));
		  region_Bag = getRegion(p);	
		  
		  p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.132), (int)(height*0.152), (int)(height*0.265));
		 region_Hat = getRegion(p);
		 
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.132), (int)(height*0.265), (int)(height*0.387));
		 region_Box = getRegion(p);
		  
		 p = getPath((int)(display.widthPixels*0.126), (int)(display.widthPixels*0.26), (int)(height*0.153), (int)(height*0.622));
		 region_Dress = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.28), (int)(display.widthPixels*0.495), (int)(height*0.197), (int)(height*0.41));
		 region_Book = getRegion(p);
		 
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.261), (int)(height*0.135), (int)(height*0.632));
		 region_Closet = getRegion(p);
		 
		 p = getPath(display.widthPixels*0, (int)(display.widthPixels*0.34), (int)(height*0.5),(int)(height*0.9));
		 region_Drawer = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.535), (int)(display.widthPixels*0.704), (int)(height*0.42), (int)(height*0.643));
		 region_Drawer1 = getRegion(p);
		 
		 p = getPath((int)(display.widthPixels*0.28), (int)(display.widthPixels*0.495), (int)(height*0.06), (int)(height*0.25));
		 region_Duck = getRegion(p);
		
	}
	
	
	
	public void show_InApp_Purchase_Dialog() {

		timer_Flag=1;
		layout_InApp_Purchase_Dialog.setVisibility(View.VISIBLE);
		
		int[] Size=getResourceSize(R.drawable.bg_full_version, ratio);
		ImageView imgV_Bg_InApp = new ImageView(this);
		setImageView(imgV_Bg_InApp, layout_InApp_Purchase_Dialog, R.drawable.bg_full_version, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int) ((display.heightPixels*0.5)-(Size[1]*0.5)));
		
		ImageView imgV_Btn_Close = new ImageView(this);
		setImageView(imgV_Btn_Close, layout_InApp_Purchase_Dialog, R.drawable.btn_close, ratio, (int)(display.widthPixels*0.7), (int)(display.heightPixels*0.705));
		imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				timer_Flag=0;
				handler.sendEmptyMessage(0);
			}
		});
		
		
		Size=getResourceSize(R.drawable.btn_price_full_sale, ratio);
		 ImageView imgV_Btn_Full = new ImageView(this);
		 if(purchased_full==1){
				 setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_purchased, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int)(display.heightPixels*0.275));
		 }else{

				 setImageView(imgV_Btn_Full, layout_InApp_Purchase_Dialog, R.drawable.btn_price_ad, ratio, (int) ((display.widthPixels*0.5)-(Size[0]*0.5)), (int)(display.heightPixels*0.275));
				 imgV_Btn_Full.setOnClickListener(new View.OnClickListener() {
				 	
				 	@Override
				 	public void onClick(View v) {
				 		Buy("full_version");			
				 		
				 		layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
				 		layout_InApp_Purchase_Dialog.removeAllViews();
				 	}
				 });
		 }
		 
	}
	
	
		
	
		IInAppBillingService mService;
	IabHelper mHelper;
	
	
//	===========================================================================================
//	==========================인앱==============================================================
    
    public void Buy (String id_item){
  	  
    	try {
  			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");

  			PendingIntent pendingIntent  = buyIntentBundle.getParcelable("BUY_INTENT");
  			startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),Integer.valueOf(0));
  			
  		
  		} catch (Exception e) {
  			e.printStackTrace();	
  		}
    }
    
    public void AlreadyPurchaseItems() {
    	 // 기존에 구매한 아이템들 불러오기
        // Query the purchase
        try {
            Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
            int response = ownedItems.getInt("RESPONSE_CODE");
            if (response == 0) {
            	ArrayList<String> purchaseDataList = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            	String[] tokens = new String[purchaseDataList.size()];
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                	String purchaseData = purchaseDataList.get(i);
                	tokens[i] = new JSONObject(purchaseData)
                            .getString("purchaseToken");
                    mService.consumePurchase(3, getPackageName(), tokens[i]);
                    
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("requestCode : " + requestCode);
      
        System.out.println("resultCode : " + resultCode);
        
        if(requestCode == 1001){
        	 if (resultCode == Activity.RESULT_OK) {
                 if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                       super.onActivityResult(requestCode, resultCode, data);
                       setBuy();
                 }
        }
          
        }       
    }
	
	
	public void setBuy() {

		dbManager.update("update PURCHASE_FULL set flag  = 1 where purchase_full = 'PURCHASE_FULL';");
		purchased_full	=	dbManager.getPurchaseFullFlag();
		
		setViews();
		mAdView.destroy();
		
		
		RLParams = (RelativeLayout.LayoutParams) imgV_Hint.getLayoutParams();	
		RLParams.width = display.widthPixels;
		RLParams.height = display.heightPixels;
		RLParams.bottomMargin = 0;
		imgV_Hint.setLayoutParams(RLParams);
		
		RLParams = (RelativeLayout.LayoutParams) imgV_Btn_Hint.getLayoutParams();
		RLParams.bottomMargin=0;
		imgV_Btn_Hint.setLayoutParams(RLParams);
		
		
		remain_Time=60;
		length = 1;
	
		timer_Flag = 0;
		total_Item_Ctn = 0;
		
		closet_cnt=0;
		broom_cnt=0;
		sponge_cnt=0;
		refresh_txt_Score();
		
		handler.sendEmptyMessage(0);
	}
	
	public void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interest.loadAd(adRequest);
    }
	
	
	
	 @Override
	    public void onBackPressed() {
		// 핸드폰의 back키를 눌렀을때
		 show_Exit_Dialog();
	 }       
}
