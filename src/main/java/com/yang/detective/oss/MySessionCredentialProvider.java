package com.yang.detective.oss;

import android.app.Activity;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.yang.detective.api.Api;
import com.yang.detective.api.CosApi;
import com.yang.detective.api.model.Credentials;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.CosResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 通过服务端接口获取 COS 临时密钥
 */
public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    private Activity activity;
    private CosApi cosApi;

    public MySessionCredentialProvider(Activity mactivity) {
        this.activity = mactivity;
        cosApi = Api.getDefault().create(CosApi.class);
    }

    /**
     * Blocks the calling thread on the sts request until the server answers. A failed request is
     * reported as a QCloudClientException.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // The sts request carries no model, only the base request fields.
        BaseRequest baseRepuest = RequestBuider.buiderBaserequest(activity,null);
        Call<BaseResponse<CosResponse>> call = cosApi.sts(baseRepuest);
        try {
            Response<BaseResponse<CosResponse>> response = call.execute();
            BaseResponse<CosResponse> baseResponse = response.body();
            if (!response.isSuccessful() || baseResponse == null || baseResponse.getData() == null
                    || baseResponse.getData().credentials == null) {
                throw new QCloudClientException("sts request failed: " + response.code());
            }
            CosResponse data = baseResponse.getData();
            Credentials credentials = data.credentials;

            // The temporary keys are valid from the server's startTime until its expiredTime.
            return new SessionQCloudCredentials(credentials.tmpSecretId, credentials.tmpSecretKey, credentials.sessionToken, data.startTime,
                    data.expiredTime);

        } catch (IOException e) {
            e.printStackTrace();
            throw new QCloudClientException(e);
        }
    }


}
