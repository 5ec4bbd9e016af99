package com.lanbedor.iptv;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // the app opens under its splash theme (from the manifest), then runs under AppTheme
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
