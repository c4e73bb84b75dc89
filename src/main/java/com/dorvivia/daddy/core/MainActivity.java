/*
 * Shows the app's start screen with five buttons that rate the app, open a publisher page, share a
 * link, open WallpaperSettings or open the system live wallpaper chooser. On creation it also
 * reports the launch to AppRater, starts AppBrain and requests an AdMob interstitial. It listens
 * for that ad and shows it as soon as it arrives. Pressing back shows an AppBrain interstitial and
 * then finishes the activity.
 */
package com.dorvivia.daddy.core;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.dorvivia.daddy.widgets.AppRater;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class MainActivity extends Activity implements AdListener {
	Button btnMoreLiveWlp;
	Button btnRateApp;
	Button btnShareWithFrends;
	Button btnSettings;
	Button btnSelectWallpaper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		btnRateApp = findViewById(R.id.btnRateApp);
		btnRateApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openRateAppActivity();
			}
		});
		
		btnMoreLiveWlp = findViewById(R.id.btnMoreLiveWlp);
		btnMoreLiveWlp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openMoreWallpapersActivity();
			}
		});
		
		btnShareWithFrends = findViewById(R.id.btnShareWithFrends);
		btnShareWithFrends.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openShareActivity();
			}
		});
		
		btnSettings = findViewById(R.id.btnSettings);
		btnSettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openWallpapersSettingsActivity();
			}
		});
		
		btnSelectWallpaper = findViewById(R.id.btnSelectWallpaper);
		btnSelectWallpaper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openWallpapersSelectorActivity();
			}
		});

		AppRater.app_launched(this);
		
		// Appbrain Ads
		AppBrain.init(this);
		
		// Interstitial ad, shown once received
		interstitial = new InterstitialAd(this, getString(R.string.admbob_interstitial_uid));
		// Adding a test device makes AdMob serve test ads to that device instead of live ones.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("88FEE7FC868DE9A10AE5AB8F4EC4DF08");
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void openShareActivity() {
		// ACTION_SEND with text/plain lets the user pick any app that accepts text; the subject
		// and body come from string resources.
		Intent iShare = new Intent(Intent.ACTION_SEND);
		iShare.setType("text/plain");
		iShare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareMsgSubject));
		iShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareAppLink));
		startActivity(iShare);
	}

	public void openRateAppActivity() {
		AppRater.showRateDialog(this, null);
	}
	
	public void openMoreWallpapersActivity() {
		String myPublisherLink = getString(R.string.publisherLink);
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The publisher link string is parsed as a URI and opened by whichever app handles
		// ACTION_VIEW for it.
		i.setData(Uri.parse(myPublisherLink));
		startActivity(i);
	}
	
	public void openWallpapersSettingsActivity() {
		Intent i = new Intent(getApplicationContext(), WallpaperSettings.class);
		startActivity(i);
	}
	
	public void openWallpapersSelectorActivity() {
		Intent i = new Intent();
		Toast.makeText(getApplicationContext(), R.string.ChoseMyWallpaper, Toast.LENGTH_LONG).show();
		// Opens the system live wallpaper chooser. The toast tells the user which entry to pick.
		i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		startActivityForResult(i, 0);
	}
	
	@Override
	public void onBackPressed() {
    	// Shows AppBrain's interstitial and then finishes the activity directly, without calling
    	// super.onBackPressed.
    	AppBrain.getAds().showInterstitial(this);
	       finish();
	}
	
	private InterstitialAd interstitial;

    @Override
    public void onDismissScreen(Ad arg0) {
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
    }

    @Override
    public void onLeaveApplication(Ad arg0) {
    }

    @Override
    public void onPresentScreen(Ad arg0) {
    }
    
    @Override
    public void onReceiveAd(Ad ad) {
          // Only the interstitial created in onCreate is shown; any other ad reported here is
          // ignored.
          if (ad == interstitial) {
              interstitial.show();
          }
    }
}
