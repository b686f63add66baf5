// Stand-in for firebase-iid's com.google.firebase.iid.FirebaseInstanceIdService, the base of TAJ_Utils.FirebaseIDService.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
