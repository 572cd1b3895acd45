/*
 * Shows the service-agreement and privacy notice. The agree and decline buttons take listeners
 * supplied by the caller, and outside taps do not close it. SpannableText links the two bracketed
 * titles in the notice to their pages. Clicking one calls onClickText, which loads that page into
 * the embedded WebView and reveals its panel. The close control hides the panel again.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.spannabletext.ITextListener;
import com.yang.detective.spannabletext.SpannableText;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyDialog extends BasePopupWindow implements ITextListener {

    private LinearLayout popup_vi;
    private Button yes;
    private LinearLayout xieyi_linear;
    private WebView xieyil;
    private TextView close_xieyi;
    private Button no;
    private TextView text;
    private  String url1 ="https://storage.example/agreement.html";
    private  String url2 ="https://storage.example/privacy.html";
    String values = "请您认真阅读，充分理解“服务协议”和 “隐私政策”各条款，包括但不限于：为了向您提供数据，分享等服务所要获取的权限信息。你可以阅读《用户协议》和《隐私政策》了解详细信息。如您同意。请点击“同意”开始接受我们的服务";
    Context context;

    public PrivacyDialog(Context context, View.OnClickListener myClickListener, View.OnClickListener myCancelClickListener) {
        super(context);
        this.context = context;
        // With outside taps ignored, the dialog closes only through what the caller's yes/no
        // listeners do.
        this.setOutSideDismiss(false);
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_privacy_dialog);
        yes = popup_vi.findViewById(R.id.yes);
        xieyi_linear = popup_vi.findViewById(R.id.xieyi_linear);
        xieyil = popup_vi.findViewById(R.id.xieyi);
        close_xieyi = popup_vi.findViewById(R.id.close_xieyi);
        no = popup_vi.findViewById(R.id.no);
        text =popup_vi.findViewById(R.id.conent);
        yes.setOnClickListener(myClickListener);
        no.setOnClickListener(myCancelClickListener);
        // Must run after context and text are assigned, because SpannableText is built from
        // this.context and attached to text.
        initSpannableText();
        close_xieyi.setOnClickListener(view -> {
            xieyi_linear.setVisibility(View.GONE);
        });
        setContentView(popup_vi);
    }

    private void initSpannableText() {
        SpannableText st = new SpannableText(this.context, this);
        // The first title is paired with url1 and the second with url2, so a click on either
        // reports its own URL.
        st.setParam(values, "《用户协议》", "《隐私政策》", url1, url2);
        st.setTextView(text);
    }

    @Override
    public void onClickText(String url) {
        // The page is loaded first and the panel is then made visible, reusing the same WebView on
        // every click.
        xieyil.loadUrl(url);
        xieyi_linear.setVisibility(View.VISIBLE);
    }
}
