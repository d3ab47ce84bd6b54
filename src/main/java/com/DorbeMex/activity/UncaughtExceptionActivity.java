/*
 * Displays the crash text from the launching Intent's "error" extra as selectable text. The text
 * sits inside a ScrollView wrapping a HorizontalScrollView, so long stack lines scroll both ways.
 * The options menu always offers copy-to-clipboard. It adds a restart item only while the static
 * foregroundActivity is non-null. Restart relaunches that activity's class and then ends the whole
 * process.
 */
package com.DorbeMex.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class UncaughtExceptionActivity extends Activity {
    private String crashMessage;
    /**
     * Read only for its class and for null checks. While it is null, the restart item is never
     * added and item 0 does nothing.
     */
    public static Activity foregroundActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field because the copy action in onOptionsItemSelected reuses the same text.
        crashMessage=getIntent().getStringExtra("error");
        ScrollView mScrollView = new ScrollView(this);
        mScrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        HorizontalScrollView mHorizontalScrollView = new HorizontalScrollView(this);
        mHorizontalScrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        mScrollView.addView(mHorizontalScrollView);
        // Fill-viewport on both scrollers stretches a short message to the full screen instead of
        // shrinking it to its text.
        mHorizontalScrollView.setFillViewport(true);
        mScrollView.setFillViewport(true);
        TextView mTextView=new TextView(this);
        mTextView.setText(crashMessage);
        mTextView.setTextIsSelectable(true);
        mHorizontalScrollView.addView(mTextView);
        setContentView(mScrollView);
        setTitle("应用崩溃");
        ActionBar mActionBar = getActionBar();
        if(mActionBar!=null)mActionBar.show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (foregroundActivity != null) {
            MenuItem reloadItem = menu.add(Menu.NONE,0,0, "重启");
            reloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        MenuItem copyItem = menu.add(Menu.NONE, 1, 0, "复制");
        copyItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:{
                if (foregroundActivity != null) {
                    Intent mIntent = new Intent(this, foregroundActivity.getClass());
                    // The start request is made before System.exit, which ends the process with
                    // status 1 right after.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                    // 强制退出应用
                    System.exit(1);
                }
            }break;
            case 1:{
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(crashMessage);
                Toast.makeText(this, "已复制！", Toast.LENGTH_SHORT).show();
            }break;
        }
        // true is returned for every id, so the event is consumed even for items this menu did not
        // add.
        return true;
    }
}
