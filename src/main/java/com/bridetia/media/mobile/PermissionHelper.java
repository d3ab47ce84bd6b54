/*
 * Wraps runtime permission checks and requests for an activity, and also offers a text prompt that
 * blocks until it finishes. hasMissingPermission and requestPermissions act on the activity passed
 * to the constructor. promptInput is static and works through the two static fields.
 */
package com.bridetia.media.mobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;

public final class PermissionHelper extends BaseView {
    
    /**
     * Assigned a new handler on the main looper by each promptInput call, just before the nested
     * loop starts.
     */
    public static LoopExitHandler handler;
    /**
     * The value that promptInput returns once its nested loop ends.
     */
    public static String result;

    private ActivityHolder activityHolder;

     public PermissionHelper(Activity context){
        super(context);
        activityHolder = new ActivityHolder(context);
    }
    
    public final void requestPermissions(String... permissions) {
        Activity activity = (Activity) context;
        new PermissionRequestMarker();
        // Request code 1000 identifies this request in the activity's permission result callback.
        ActivityCompat.requestPermissions(activity, permissions, 1000);
    }
    
    public static String promptInput(Context context, String heading, String value, String hint) {
        
        EditText input = new EditText(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        
        // A null heading throws here, and an empty one leaves the dialog without a title.
        if (!heading.equals("")) {
            builder.setTitle(heading);
        }
        
        builder.setView(input);
        // The dialog is not cancelable, so it closes only through its two buttons.
        builder.setCancelable(false);
        input.setHint(hint);
        input.setText(value);
        
        // The confirm listener keeps a reference to the text field; the cancel button uses
        // ClearListener.
        builder.setPositiveButton("确定", new PromptOkListener(input));
        builder.setNegativeButton("取消", new ClearListener());
        
        AlertDialog dialog = builder.create();
        dialog.show();
        
        handler = new LoopExitHandler(Looper.getMainLooper());
        
        // Nested message loop so the entered text can be returned synchronously
        try {
            Looper.getMainLooper();
            Looper.loop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        
        return result;
    }
    
    public final boolean hasMissingPermission(String... permissions) {
        ActivityHolder activityContext = activityHolder;
        boolean missing = false;
        // Stops at the first denied permission. An empty list returns false.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int permissionCheck = ContextCompat.checkSelfPermission(activityContext.activity, permission);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                missing = true;
                break;
            }
        }
        return missing;
    }
}
