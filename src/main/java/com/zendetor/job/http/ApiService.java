/*
 * Declares the HTTP endpoints as a Retrofit interface; ApiClient builds its implementation against
 * the base URL from a system property and uses Gson to read each BaseResponse from JSON and to
 * write any @Body map as JSON. Each method only returns a Call, and no request is sent until that
 * Call is executed or enqueued. The paths have no leading slash, so Retrofit resolves them against
 * the base URL's path.
 */
package com.zendetor.job.http;

import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InfoContactBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.bean.TradeAreaBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The platform's HTTP API. The company side acts for the signed-in company and the job-seeker
 * side for the signed-in job seeker.
 */
public interface ApiService {
    // 企业
    @GET("company/my")
    Call<BaseResponse<CompanyBean>> getMyCompany();

    @GET("company/pre_titles")
    Call<BaseResponse<List<String>>> getPreTitles();

    @GET("company/subsite")
    Call<BaseResponse<CompanySubsiteBean>> getCompanySubsite();

    @GET("company/info")
    Call<BaseResponse<CompanyInfoBean>> getCompanyInfo();

    /**
     * This POST has no body; type goes in the query string, and a null type is left out of the
     * URL.
     */
    @POST("company/authentication")
    Call<BaseResponse<Object>> companyAuthenticationCenter(@Query("type") String type);

    @GET("company/addresses")
    Call<BaseResponse<List<ReleasePositionDetailBean.AddressInfoBean>>> getCompanyAddress();

    /**
     * siteId is a String query value, so a null siteId sends the request without site_id.
     */
    @GET("site/trade_area")
    Call<BaseResponse<List<TradeAreaBean>>> getTradeArea(@Query("site_id") String siteId);

    // 职位发布
    @POST("job/release")
    Call<BaseResponse<JobDetailBean>> releaseJob(@Body Map<String, Object> map);

    @GET("job/release_detail")
    Call<BaseResponse<ReleasePositionDetailBean>> getReleasePositionDetail(@Query("id") String id);

    /**
     * Sends id in the query string and the edited fields as a JSON body.
     */
    @POST("job/edit")
    Call<BaseResponse<ReleasePositionEditBean>> editReleasePosition(@Query("id") String id, @Body Map<String, Object> map);

    /**
     * All three values go in the query string, the same as for preTopJob.
     */
    @POST("job/top")
    Call<BaseResponse<Object>> topJob(@Query("id") String id, @Query("day") String day, @Query("type") String type);

    @POST("job/pre_top")
    Call<BaseResponse<Object>> preTopJob(@Query("id") String id, @Query("day") String day, @Query("type") String type);

    @GET("job/positions")
    Call<BaseResponse<List<MultiChooseRightBean>>> getResumePosition();

    /**
     * page and size are ints, so both are always sent, for example page=1&size=20.
     */
    @GET("resume/labels")
    Call<BaseResponse<ResumeLabelBean>> getResumeLabel(@Query("page") int page, @Query("size") int size);

    // 求职者
    @GET("job/detail")
    Call<BaseResponse<JobDetailBean>> getJobDetail(@Query("id") int id);

    @GET("job/apply_check")
    Call<BaseResponse<Object>> applyJobCheck(@Query("id") int id);

    @GET("resume/is_ban")
    Call<BaseResponse<ResumeRemarkBean>> applyJobIsBan(@Query("resume_id") int resumeId);

    @POST("resume/refresh")
    Call<BaseResponse<Object>> refreshResume(@Query("resume_id") int resumeId);

    /**
     * is_invite is written with its toString value, so the query reads is_invite=true or
     * is_invite=false.
     */
    @POST("job/apply")
    Call<BaseResponse<ApplyJobBean>> applyJob(@Query("id") int id, @Query("is_invite") boolean isInvite);

    @GET("job/contact")
    Call<BaseResponse<InfoContactBean>> getJobContact(@Query("id") int id);

    @GET("company/detail")
    Call<BaseResponse<CompanyDetailBean>> getCompanyDetail(@Query("id") int id);

    /**
     * The Java parameter is companyId, but the query key is id.
     */
    @GET("company/im_user")
    Call<BaseResponse<IMUserIdBean>> getImUserId(@Query("id") int companyId);
}
