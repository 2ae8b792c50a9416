/*
 * Shows a full-screen dialog where the user writes a reason and attaches up to five photos to
 * report another user, then uploads the photos and submits the report. newInstance packs the
 * entrance, the other user's id and the chosen option into arguments, and onViewCreated reads them
 * back before wiring the views. The photo strip is driven by ReportPicAdapter's list, with
 * emptyPic as the add slot; picker results and removals both rebuild and resubmit that list. On
 * submit, a coroutine in the host activity's lifecycleScope uploads the photos, sends the report
 * and toasts the result, while the dialog dismisses itself at once.
 */
package com.syrabex.report.business.report

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.syrabex.common.network.Results
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libservice.helper.PhotoCallbackHelper
import com.syrabex.libservice.helper.PhotoProcessor
import com.syrabex.libservice.manager.upload.UploadFile
import com.syrabex.libservice.manager.upload.UploadManager
import com.syrabex.report.R
import com.syrabex.report.api.ReportEntrance
import com.syrabex.report.databinding.ReportDialogfragmentReportBinding
import com.syrabex.report.entity.ReportOptionBean
import com.syrabex.report.http.ReportApi2
import com.syrabex.report.request.ReportRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReportDialogFragment: BaseDialogFragment() {

    companion object {

        private const val EXTRA_REPORT_ENTRANCE = "extra_report_entrance"
        private const val EXTRA_OTHER_USER_ID = "extra_other_user_id"
        private const val EXTRA_REPORT_OPTION = "extra_report_option"
        /**
         * Cap on attached photos; the emptyPic add slot is shown only while fewer than this many
         * photos are in the list.
         */
        private const val PHOTO_MAX_SIZE = 5

        /**
         * The entrance and option are stored as Parcelables and read back with getParcelable in
         * onViewCreated.
         */
        fun newInstance(reportEntrance: ReportEntrance, otherUserId: Long, reportOption: ReportOptionBean): ReportDialogFragment {
            val bundle = bundleOf(
                EXTRA_REPORT_ENTRANCE to reportEntrance,
                EXTRA_OTHER_USER_ID to otherUserId,
                EXTRA_REPORT_OPTION to reportOption
            )
            return ReportDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Loading is shown only when the host is a BaseActivity; any other FragmentActivity gets
         * no loading indicator.
         */
        private fun FragmentActivity.showLoading() {
            if (this is BaseActivity<*>) {
                showLoadingDialog()
            }
        }

        private fun FragmentActivity.hideLoading() {
            if (this is BaseActivity<*>) {
                dismissLoadingDialog()
            }
        }

        private fun FragmentActivity.dismissLoading() = hideLoading()
    }

    private lateinit var binding: ReportDialogfragmentReportBinding
    private lateinit var photoProcessor: PhotoProcessor
    private lateinit var reportPicAdapter: ReportPicAdapter
    private lateinit var reportOption: ReportOptionBean
    private lateinit var reportEntrance: ReportEntrance
    private var otherUserId: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportDialogfragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.syrabex.libservice.R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val layoutParams: WindowManager.LayoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        // If either parcelable argument is missing, setup stops here, and only the close button is
        // wired.
        reportEntrance = requireArguments().getParcelable(EXTRA_REPORT_ENTRANCE) ?: return
        // The id falls back to 0 when the argument was not supplied.
        otherUserId = requireArguments().getLong(EXTRA_OTHER_USER_ID, 0L)
        reportOption = requireArguments().getParcelable(EXTRA_REPORT_OPTION) ?: return
        binding.tvName.text = reportOption.name
        if (!TextUtils.isEmpty(reportOption.desc)) {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = reportOption.desc
        } else {
            binding.tvDesc.visibility = View.GONE
        }
        // This callback uses reportPicAdapter, which is assigned further down; it only fires after
        // the picker is launched from the adapter's onAdd.
        photoProcessor = PhotoProcessor(requireActivity() as BaseActivity<*>).apply {
            setCallback(object : PhotoProcessor.PhotoCallback {

                override fun onSelected(photoPaths: MutableList<String>) {
                    // Rebuilds the list as the existing photos, then the new ones, then the
                    // placeholder; for example, 2 photos plus 3 picked gives 5, so no placeholder
                    // is re-added.
                    val picList = ArrayList<ReportPicBean>()
                    picList.addAll(reportPicAdapter.currentList)
                    picList.remove(ReportPicAdapter.emptyPic)
                    picList.addAll(photoPaths.map { ReportPicBean(it) })
                    if (picList.size < PHOTO_MAX_SIZE) {
                        picList.add(ReportPicAdapter.emptyPic)
                    }
                    reportPicAdapter.submitList(picList)
                }

                override fun onMediaSelected(mediaList: MutableList<LocalMedia>) {
                    PhotoCallbackHelper.onMediaSelected(this, mediaList)
                }

                override fun onError(e: Throwable) {
                    PhotoCallbackHelper.showError(this, e)
                }
            })
        }
        binding.rvPic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        reportPicAdapter = ReportPicAdapter().apply {
            setOnPicListener(object : ReportPicAdapter.OnPicListener {

                override fun onAdd() {
                    // currentList still holds the placeholder, so the +1 cancels it out; with 2
                    // photos plus the placeholder (size 3), 5 - 3 + 1 = 3 more can be picked.
                    photoProcessor.config.setSelectionMode(PHOTO_MAX_SIZE - currentList.size + 1)
                    photoProcessor.launchImagePicker()
                }

                override fun onRemove(pic: ReportPicBean) {
                    // Keeps every item not equal to the removed one, so the list shrinks by the
                    // removed photo.
                    val picList = ArrayList<ReportPicBean>()
                    currentList.forEach {
                        if (it == pic) return@forEach
                        picList.add(it)
                    }
                    // The placeholder returns at the end of the list once a full strip of 5 drops
                    // to 4.
                    if (!picList.contains(ReportPicAdapter.emptyPic)) {
                        picList.add(ReportPicAdapter.emptyPic)
                    }
                    submitList(picList)
                }
            })
            // The strip starts with only the add slot.
            submitList(listOf(ReportPicAdapter.emptyPic))
        }
        binding.rvPic.adapter = reportPicAdapter
        binding.tvSubmit.setOnClickListener(View.OnClickListener {
            // The reason is trimmed, so whitespace-only input counts as empty.
            val reason = binding.etReason.text?.trim()?.toString()
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort(StringUtil.getString(R.string.report_empty_content_toast))
                return@OnClickListener
            }
            // The placeholder is filtered out, so only real photos are counted and uploaded.
            val picPathList = ArrayList<ReportPicBean>()
            reportPicAdapter.currentList.forEach {
                if (it == ReportPicAdapter.emptyPic) return@forEach
                picPathList.add(it)
            }
            val photoLocalPaths = picPathList.map { it.picLocalPath }
            // At least one photo is required; the same toast as for an empty reason is shown.
            if (photoLocalPaths.isEmpty()) {
                ToastUtils.showShort(StringUtil.getString(R.string.report_empty_content_toast))
                return@OnClickListener
            }
            val activity = requireActivity()
            // The coroutine runs in the activity's scope rather than the fragment's, so it keeps
            // running after dismissAllowingStateLoss below closes the dialog; loading and toasts
            // also go through the activity for that reason.
            activity.lifecycleScope.launch {
                activity.showLoading()
                val photoRemotePaths = try {
                    getPhotoRemotePaths(photoLocalPaths)
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                    activity.hideLoading()
                    ToastUtils.showShort(throwable.message)
                    return@launch
                }
                // reason is non-empty here because of the earlier check, a missing option code is
                // sent as 0, and the remote paths go as one JSON array string.
                ReportApi2.getInstance().submitReport(
                    ReportRequest(
                        reportEntrance.typeId,
                        otherUserId,
                        reportOption.code ?: 0,
                        reason!!,
                        GsonUtils.toJson(photoRemotePaths)
                    )
                ).collect {
                    // Every emitted result hides the loading indicator and toasts; any result that
                    // is not Success is treated as a Results.Failure.
                    activity.dismissLoading()
                    if (it is Results.Success) {
                        ToastUtils.showShort(StringUtil.getString(R.string.report_report_done))
                    } else {
                        ToastUtils.showShort((it as Results.Failure).error.message)
                    }
                }
            }
            // Runs right after launch, without waiting for the upload or the submit to finish.
            dismissAllowingStateLoss()
        })
    }

    /**
     * Uploads the local photos and resumes with their remote paths once the upload has completed.
     */
    @SuppressLint("CheckResult")
    private suspend fun getPhotoRemotePaths(photoLocalPaths: List<String>): List<String> =
        suspendCoroutine { continuation ->
            UploadManager.getInstance()
                .uploadAll(photoLocalPaths.map { UploadFile(it, "/cover") })
                .subscribe({ uploadProgress ->
                    if (uploadProgress.isDone) {
                        // Progress events that are not done are ignored; only the done event
                        // resumes the caller, with the uploaded paths.
                        continuation.resume(uploadProgress.paths)
                    }
                }, { throwable ->
                    continuation.resumeWithException(throwable)
                })
        }

}
