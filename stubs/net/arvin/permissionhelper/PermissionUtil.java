/*
 * Stand-in for the PermissionHelper library (not served here): asks the activity for runtime
 * permissions through a headless fragment and reports granted (all granted) or denied, with
 * neverAsk when a denied permission may no longer be asked for. Already granted: reported at once.
 * The dialog texts, colours and switches are accepted but no dialog is shown.
 */
package net.arvin.permissionhelper;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

public class PermissionUtil {
    private static final String TAG = "net.arvin.permissionhelper.request";
    private final FragmentActivity activity;

    private PermissionUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static String[] asArray(String... permissions) {
        return permissions;
    }

    public void request(String message, String[] permissions, RequestPermissionListener listener) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.callback(true, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public interface RequestPermissionListener {
        void callback(boolean granted, boolean neverAsk);
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        RequestPermissionListener listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            if (listener == null) {
                return;
            }
            boolean granted = true;
            boolean neverAsk = false;
            for (String p : permissions) {
                if (!Boolean.TRUE.equals(result.get(p))) {
                    granted = false;
                    neverAsk |= !shouldShowRequestPermissionRationale(p);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.callback(granted, neverAsk);
        }
    }

    public static class Builder {
        private FragmentActivity activity;

        public Builder with(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setTitleText(String text) { return this; }

        public Builder setEnsureBtnText(String text) { return this; }

        public Builder setCancelBtnText(String text) { return this; }

        public Builder setSettingEnsureText(String text) { return this; }

        public Builder setSettingCancelText(String text) { return this; }

        public Builder setSettingMsg(String text) { return this; }

        public Builder setInstallAppMsg(String text) { return this; }

        public Builder setShowRequest(boolean show) { return this; }

        public Builder setShowSetting(boolean show) { return this; }

        public Builder setShowInstall(boolean show) { return this; }

        public Builder setRequestCancelable(boolean cancelable) { return this; }

        public Builder setSettingCancelable(boolean cancelable) { return this; }

        public Builder setInstallCancelable(boolean cancelable) { return this; }

        public Builder setTitleColor(int color) { return this; }

        public Builder setMsgColor(int color) { return this; }

        public Builder setEnsureBtnColor(int color) { return this; }

        public Builder setCancelBtnColor(int color) { return this; }

        public PermissionUtil build() {
            return new PermissionUtil(activity);
        }
    }
}
