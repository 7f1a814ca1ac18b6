package fenratec.hindi.english.translate.montage.llc.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Restarts CopyPasteService on any broadcast it receives; the service sends one from onDestroy and
 * onTaskRemoved.
 */
public class BroadcastReceiverCopy extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, CopyPasteService.class);
        // From API 26 a service started from the background must be a foreground service.
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
