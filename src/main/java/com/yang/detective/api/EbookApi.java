/*
 * Declares Retrofit calls for the e-book feature: the index, book info, reading records (fetch,
 * save and list), search, the bookshelf (add and list) and recommendations. Four calls take a
 * PageSizeRequest: search, the shelf list, recommendations and the record list. The rest take a
 * BaseRequest.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.EbookRecordRequest;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.SaveRecordRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.EbookIndexResponse;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.EbookListResponse;
import com.yang.detective.api.response.EbookRecommendListResponse;
import com.yang.detective.api.response.EbookRecordListResponse;
import com.yang.detective.api.response.EbookRecordResponse;
import com.yang.detective.api.response.EbookSelfListResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EbookApi {

    @POST("ebook/index")
    Call<BaseResponse<EbookIndexResponse>> index(@Body BaseRequest<Void> request);

    @POST("ebook/ebookInfo")
    Call<BaseResponse<EbookInfoResponse>> ebookInfo(@Body BaseRequest<EbookRequest> request);

    @POST("ebook/getEbookRecord")
    Call<BaseResponse<EbookRecordResponse>> getEbookRecord(@Body BaseRequest<EbookRecordRequest> request);

    /**
     * Returns no data, so success shows only in the BaseResponse envelope.
     */
    @POST("ebook/saveRecord")
    Call<BaseResponse<Void>> saveRecord(@Body BaseRequest<SaveRecordRequest> request);

    @POST("ebook/search")
    Call<BaseResponse<EbookListResponse>> search(@Body PageSizeRequest<EbookRequest> request);

    @POST("ebook/addEbookShelf")
    Call<BaseResponse<Void>> addEbookShelf(@Body BaseRequest<EbookRequest> request);

    /**
     * PageSizeRequest<Void> carries only paging, with no filter.
     */
    @POST("ebook/ebookshelfList")
    Call<BaseResponse<EbookSelfListResponse>> ebookshelfList(@Body PageSizeRequest<Void> request);

    @POST("ebook/getEbookRecommend")
    Call<BaseResponse<EbookRecommendListResponse>> getEbookRecommend(@Body PageSizeRequest<Void> request);

    /**
     * Raw PageSizeRequest, unlike the other paged calls here, so any payload type compiles.
     */
    @POST("ebook/getEbookRecordList")
    Call<BaseResponse<EbookRecordListResponse>> getEbookRecordList(@Body PageSizeRequest request);
}
