/*
 * Requests device identifiers from the identifier SDK and relays the answer. getDeviceIds starts
 * the SDK with this object as its listener, and OnSupport logs the OAID, VAID and AAID before
 * passing the call on to the listener given to the constructor.
 */
package com.yang.detective.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OnIdsAvalidHelper implements IIdentifierListener {
    private IIdentifierListener appIdsUpdater;
    public final static String TAG = "DemoHelper";
    public OnIdsAvalidHelper(IIdentifierListener appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }
    public void getDeviceIds(Context cxt) {
        getDeviceIds(cxt, true, true, true);
    }
    public void getDeviceIds(Context cxt, boolean aOID, boolean aVAID, boolean aAAID) {
        MdidSdkHelper.InitSdk(cxt, true, this);
    }
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // Nothing is forwarded when either the supplier or the wrapped listener is null, so the
        // caller gets no callback in that case.
        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }

        boolean isIDSupport = _supplier.isSupported();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        final String idLog = "support: " +
                (isIDSupport ? "true" : "false") +
                "\nOAID: " + oaid +
                "\nVAID: " + vaid +
                "\nAAID: " + aaid+"\n";

        Log.d(TAG, "onSupport: ids: \n" + idLog);

        // Forwards the SDK's own isSupport argument and the supplier unchanged.
        appIdsUpdater.OnSupport(isSupport, _supplier);
    }
}
