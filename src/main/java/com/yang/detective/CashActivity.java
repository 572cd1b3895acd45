/*
 * Runs a screen where the user trades a coin balance for products. onCreate wires the views,
 * registers a broadcast receiver, then asks the server for the account (address, balance, openId)
 * and the product list. The cash button sends the chosen product's id and shows a result popup or
 * the server message. The canCash flag is shared by three parts: the account callback clears it,
 * the receiver sets it again, and the click handler reads it. onStart asks for the account again
 * each time the screen becomes visible, so the address and balance shown stay current.
 */
package com.yang.detective;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.api.Api;
import com.yang.detective.api.CashApi;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.model.CashProductModel;
import com.yang.detective.api.request.CashRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.MarqueeTextView;
import com.yang.detective.list.CashProductListViewAdapter;
import com.yang.detective.popup.BindWxPopup;
import com.yang.detective.popup.UserAddressPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.MarketUtil;
import com.yang.detective.utils.StringUtils;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class CashActivity extends BaseActivity {
    private ListView viewList;
    private TextView userAddress;
    private MarqueeTextView marqueeTv;
    private Button userAddressBt;
    private TextView redPacketNum;
    private Button cashBut;
    private Button torerBut;
    private CashProductListViewAdapter cashProductListViewAdapter;
    private ImageView back;
    /**
     * Starts true and is cleared only when the account response has no openId. A broadcast from
     * Receiver sets it true again. It gates only products of type 1 or 2.
     */
    private boolean canCash = true;
    private Receiver receiver;
    /**
     * Both API proxies are made once for each activity instance from the shared default Api.
     */
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private CashApi cashApi = Api.getDefault().create(CashApi.class);
    /**
     * These lines are fed to the marquee in onCreate and scroll in turn; its click listener does
     * nothing.
     */
    private String[] mess = new String[]{"兑换前请认真阅读说明,物品兑换后3-5天发货","法定节假日顺延发货时间 偏远地区不包邮","如(新疆，西藏，甘肃，宁夏，青海，内蒙古)"
    ,"邮费问题去设置->用户反馈->咨询客服","兑换商品不定时更新","部分地区管控区域暂时无法配送延迟发货奥!","如地址有问题可及时去订单记录更改"};

    @Override
    protected void onStart() {
        super.onStart();
        BaseRequest request = RequestBuider.buiderBaserequest(this,null);
        ResponseUtil.asynResult(this, userApi.userAccount(request), userAccountResponse -> {
            if (StringUtils.isNotEmpty(userAccountResponse.getAddress())){
                // An address longer than six characters is cut to its first six plus "...". For
                // example, a ten-character address shows six characters and the dots, while one of
                // exactly six shows in full.
                if (userAccountResponse.getAddress().length() > 6){
                    userAddress.setText(userAccountResponse.getAddress().substring(0,6) + "...");
                }else {
                    userAddress.setText(userAccountResponse.getAddress());
                }
            }else {
                userAddress.setText("地址去哪里了?");
            }
            redPacketNum.setText("侦探币数量:" + userAccountResponse.getRedPacketNum());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        viewList = findViewById(R.id.list);
        userAddress = findViewById(R.id.user_address);
        userAddressBt = findViewById(R.id.user_address_bt);
        marqueeTv = findViewById(R.id.marqueeTv);
        redPacketNum = findViewById(R.id.red_packet_num);
        cashBut = findViewById(R.id.cash_but);
        torerBut = findViewById(R.id.torer_but);
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> super.onBackPressed());
        //设置滚动播放的内容
        marqueeTv.setTextArraysAndClickListener(mess, v -> {
        });
        //设置点击事件，进入地址栏
        userAddressBt.setOnClickListener(v -> {
            // The popup's callback writes its value straight into the label, without the
            // six-character cut the account responses get.
            UserAddressPopup userAddressPopup = new UserAddressPopup(this, value -> userAddress.setText(value));
            userAddressPopup.showPopupWindow();
        });
        //点击订单记录
        torerBut.setOnClickListener(v -> {
            Intent intent = new Intent(this,CashTorderActivity.class);
            startActivity(intent);
        });

        // The receiver is registered here and unregistered in onDestroy; the two must stay paired
        // for the activity's lifetime.
        IntentFilter filter = new IntentFilter("com.yang.wx.INFO");
        receiver = new Receiver();
        registerReceiver(receiver, filter);
        // The same request object is used for both the account call and the product call below.
        BaseRequest request = RequestBuider.buiderBaserequest(this,null);

        ResponseUtil.asynResult(this, userApi.userAccount(request), userAccountResponse -> {
            // A missing or empty openId blocks type 1 and 2 exchanges until the wx broadcast
            // arrives.
            if (!StringUtils.isNotEmpty(userAccountResponse.getOpenId())){
                canCash = false;
            }
            if (StringUtils.isNotEmpty(userAccountResponse.getAddress())){
                if (userAccountResponse.getAddress().length() > 6){
                    userAddress.setText(userAccountResponse.getAddress().substring(0,6) + "...");
                }else {
                    userAddress.setText(userAccountResponse.getAddress());
                }
            }else {
                userAddress.setText("地址去哪里了?");
            }
            redPacketNum.setText("侦探币数量:" + userAccountResponse.getRedPacketNum());
        });
        ResponseUtil.asynResult(this, cashApi.cashProduct(request), cashProductResponse->{
            // The adapter is created only when products exist. With an empty list it stays null,
            // and the cash button then shows the empty-goods toast.
            if (!cashProductResponse.getCashProductModels().isEmpty()){
                cashProductListViewAdapter = new CashProductListViewAdapter(this, cashProductResponse.getCashProductModels());
                viewList.setAdapter(cashProductListViewAdapter);
            }
        });

        cashBut.setOnClickListener(v -> {
            if (cashProductListViewAdapter != null){
                // Reads the selection held by the adapter itself; it is null until the user picks
                // a row.
                CashProductModel cashProductModel = cashProductListViewAdapter.selectmData;
                if (cashProductModel == null){
                    Toast.makeText(this,"未选中商品",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only types 1 and 2 need the bound account. Other types go straight to the
                // exchange request even when canCash is false.
                if ((cashProductModel.getProductTpye() == 1 || cashProductModel.getProductTpye() == 2) && !canCash){
                    //绑定微信
                    BindWxPopup bindWxPopup = new BindWxPopup(this);
                    bindWxPopup.showPopupWindow();
                    return;
                }
                CashRequest cashRequest = new CashRequest();
                cashRequest.setId(cashProductModel.getId());
                //发送兑换信息
                BaseRequest request1 = RequestBuider.buiderBaserequest(this,cashRequest);
                ResponseUtil.asynResult(this, cashApi.wxCash(request1), wxCashResponse -> {
                    // A cashResult of 1 means success. Any other value shows the server's message
                    // and leaves the balance text as it was.
                    if (1 == wxCashResponse.getCashResult()){
                        cashProductListViewAdapter.notifyDataSetChanged();
                        redPacketNum.setText("侦探币数量:" + wxCashResponse.getRedPacketNum());
                        // Read from the "cash" preferences file under the key "feedBack", with a
                        // default of true, so a device that has never stored the key counts as
                        // true.
                        boolean isNoUse = (boolean) new SharedPreferencesHelper(this,"cash").getSharedPreference("feedBack",true);
                        // Either a first exchange or a true flag shows the feedback dialog, whose
                        // openGP button opens the app market. Otherwise the plain success popup is
                        // shown. Both popups close on click.
                        if (wxCashResponse.getFirst() || isNoUse){
                            QuickPopupBuilder.with(this)
                                    .contentView(R.layout.layout_feed_back_dialog)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT)
                                            .withClick(R.id.exit,v1 -> {}, true)
                                            .withClick(R.id.openGP, v1 -> goToTencentMarket(this), true)
                                    )
                                    .show();
                        }else {
                            QuickPopupBuilder.with(this)
                                    .contentView(R.layout.layout_cash_success_popup)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT)
                                            .withClick(R.id.exit,v1 -> {}, true)
                                    )
                                    .show();
                        }
                    }else {
                        Toast.makeText(this,wxCashResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(this,"商品为空",Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate before the base class tears down the activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    //收到微信信息广播后允许兑换
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast on that action re-enables exchanging. The extras are read but do not
            // affect the flag.
            canCash = true;
            Bundle bundle = intent.getExtras();
            String avatar =bundle.getString("wxAvatar");
        }
    }

    public void goToTencentMarket(Context context) {
        MarketUtil.toMarket(context);
    }
}
