/*
 * Pairs each API call of the platform with a LiveData of Resource and a method that enqueues the
 * request and posts the parsed answer. Every call goes through request, which turns the envelope
 * into success, failure or error. Screens observe the LiveData and call the method. Because the
 * LiveData lives in the view model, an observer registered later still gets the last posted value.
 * topJob and preTopJob post into the same LiveData, so an observer cannot tell which one answered.
 */
package com.zendetor.job.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendetor.job.base.Resource
import com.zendetor.job.bean.*
import com.zendetor.job.http.ApiClient
import com.zendetor.job.http.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each call sends one request to the platform's API and posts its answer into its LiveData.
 */
class MainViewModel : ViewModel() {
    /**
     * This is a getter, so ApiClient.getService() runs on every access rather than once.
     */
    private val api get() = ApiClient.getService()

    /**
     * Posts success for code 200, otherwise a failure with the server's code, message and data;
     * an answer that is not the API's envelope, or none at all, is an error.
     */
    private fun <T> request(call: Call<BaseResponse<T>>, liveData: MutableLiveData<Resource<T>>) {
        // enqueue runs the request off the calling thread and answers through the callback, so
        // every method here returns at once.
        call.enqueue(object : Callback<BaseResponse<T>> {
            override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
                // Retrofit gives a null body for a non-2xx status or an empty body. For example,
                // HTTP 500 posts an error whose message is HTTP 500.
                val body = response.body()
                // postValue hands the value to the main thread. If two answers are posted before
                // the main thread runs, observers see only the last one.
                liveData.postValue(
                    when {
                        body == null -> Resource.error(IllegalStateException("HTTP ${response.code()}"))
                        // Any code other than 200 becomes a failure carrying the code as text. For
                        // example, 401 in the envelope posts failure with "401", the message and
                        // any data.
                        body.code == BaseResponse.SUCCESS -> Resource.success(body.data)
                        else -> Resource.failure(body.data, body.code.toString(), body.message)
                    }
                )
            }

            override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
                // Network errors and bodies that cannot be parsed arrive here rather than in
                // onResponse.
                liveData.postValue(Resource.error(t))
            }
        })
    }

    // 企业
    val myCompanyLiveData = MutableLiveData<Resource<CompanyBean>>()
    fun getMyCompany() = request(api.myCompany, myCompanyLiveData)

    val preTitlesLiveData = MutableLiveData<Resource<List<String>>>()
    fun getPreTitles() = request(api.preTitles, preTitlesLiveData)

    val companySubsiteLiveData = MutableLiveData<Resource<CompanySubsiteBean>>()
    fun getCompanySubsite() = request(api.companySubsite, companySubsiteLiveData)

    val companyInfoLiveData = MutableLiveData<Resource<CompanyInfoBean>>()
    fun getCompanyInfo() = request(api.companyInfo, companyInfoLiveData)

    val companyAuthenticationCenterLiveData = MutableLiveData<Resource<Any>>()
    fun companyAuthenticationCenter(type: String) = request(api.companyAuthenticationCenter(type), companyAuthenticationCenterLiveData)

    val companyAddressLiveData = MutableLiveData<Resource<List<ReleasePositionDetailBean.AddressInfoBean>>>()
    fun getCompanyAddress() = request(api.companyAddress, companyAddressLiveData)

    val tradeAreaLiveData = MutableLiveData<Resource<List<TradeAreaBean>>>()
    fun getTradeArea(siteId: String?) = request(api.getTradeArea(siteId), tradeAreaLiveData)

    // 职位发布
    private val releaseJobLiveData = MutableLiveData<Resource<JobDetailBean>>()
    /**
     * Exposes the private LiveData for observing; releaseJob is the only method here that posts
     * into it.
     */
    fun releaseJobLiveData() = releaseJobLiveData
    fun releaseJob(map: Map<String, Any>) = request(api.releaseJob(map), releaseJobLiveData)

    val releasePositionDetailLiveData = MutableLiveData<Resource<ReleasePositionDetailBean>>()
    fun getReleasePositionDetail(id: String) = request(api.getReleasePositionDetail(id), releasePositionDetailLiveData)

    val releasePositionEditLiveData = MutableLiveData<Resource<ReleasePositionEditBean>>()
    fun editReleasePosition(id: String, map: Map<String, Any>) = request(api.editReleasePosition(id, map), releasePositionEditLiveData)

    /*** topJob 与 preTopJob 的结果*/
    val topJobLiveData = MutableLiveData<Resource<Any>>()
    /**
     * This answer lands on topJobLiveData, which preTopJob shares, so a later call of either
     * overwrites the other's result.
     */
    fun topJob(id: String, day: String, type: String) = request(api.topJob(id, day, type), topJobLiveData)

    /*** 审核中的职位, 通过后置顶*/
    fun preTopJob(id: String, day: String, type: String) = request(api.preTopJob(id, day, type), topJobLiveData)

    val resumePositionLiveData = MutableLiveData<Resource<List<MultiChooseRightBean>>>()
    fun getResumePosition() = request(api.resumePosition, resumePositionLiveData)

    val resumeLabelLiveData = MutableLiveData<Resource<ResumeLabelBean>>()
    fun getResumeLabel(page: Int, size: Int) = request(api.getResumeLabel(page, size), resumeLabelLiveData)

    // 求职者
    val jobDetailLiveData = MutableLiveData<Resource<JobDetailBean>>()
    fun getJobDetail(id: Int) = request(api.getJobDetail(id), jobDetailLiveData)

    val applyJobCheckLiveData = MutableLiveData<Resource<Any>>()
    fun applyJobCheck(id: Int) = request(api.applyJobCheck(id), applyJobCheckLiveData)

    val applyJobIsBanLiveData = MutableLiveData<Resource<ResumeRemarkBean>>()
    fun applyJobIsBan(resumeId: Int) = request(api.applyJobIsBan(resumeId), applyJobIsBanLiveData)

    val refreshResumeLiveData = MutableLiveData<Resource<Any>>()
    fun refreshResume(resumeId: Int) = request(api.refreshResume(resumeId), refreshResumeLiveData)

    val applyJobLiveData = MutableLiveData<Resource<ApplyJobBean>>()
    fun applyJob(id: Int, isInvite: Boolean) = request(api.applyJob(id, isInvite), applyJobLiveData)

    val jobContactLiveData = MutableLiveData<Resource<InfoContactBean>>()
    fun getJobContact(id: Int) = request(api.getJobContact(id), jobContactLiveData)

    val companyDetailLiveData = MutableLiveData<Resource<CompanyDetailBean>>()
    fun getCompanyDetail(id: Int) = request(api.getCompanyDetail(id), companyDetailLiveData)

    val imUserIdLiveData = MutableLiveData<Resource<IMUserIdBean>>()
    fun getImUserId(companyId: Int) = request(api.getImUserId(companyId), imUserIdLiveData)
}
