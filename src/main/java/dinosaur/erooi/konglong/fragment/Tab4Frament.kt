/*
 * Drives a doodling screen where the user picks a template image, draws on it with a brush or
 * eraser, and saves the result. The chosen template index is loaded through Glide into a fresh
 * CustomDoodleView, which reports edit, dirty and fullscreen state back through
 * DoodleStateListener. Those flags decide whether switching templates needs confirmation and
 * whether saving is allowed. Saving goes through an ad: the top-bar button sets pendingAction, and
 * handlePendingClick then requests storage permission and calls save. onSaved writes the bitmap on
 * a worker thread and then reloads template 0.
 */
package dinosaur.erooi.konglong.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.i_2

import dinosaur.erooi.konglong.App
import dinosaur.erooi.konglong.R
import dinosaur.erooi.konglong.ad.AdFragment
import dinosaur.erooi.konglong.adapter.ColorAdapter
import dinosaur.erooi.konglong.adapter.ModelAdapter
import dinosaur.erooi.konglong.decoration.GridSpacingDecoration
import dinosaur.erooi.konglong.util.PermissionUtils
import dinosaur.erooi.konglong.util.ThisUtils
import dinosaur.erooi.konglong.view.ColorPickerDialog
import dinosaur.erooi.konglong.view.CustomDoodleView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlinx.android.synthetic.main.dialog_model.*
import kotlinx.android.synthetic.main.fragment_tab4.*

import kotlin.concurrent.thread

class Tab4Frament : AdFragment(), CustomDoodleView.DoodleStateListener {

    /**
     * Built lazily on the first showModelDialog call and reused afterwards; modelAdapter is
     * created with it, so both stay null until the picker is first opened.
     */
    private var modelDialog: BottomSheetDialog? = null
    private var modelAdapter: ModelAdapter? = null
    /**
     * Replaced by a new instance on every template load; null until the first template bitmap
     * arrives from Glide.
     */
    private var doodleView: CustomDoodleView? = null
    /**
     * Index into ThisUtils.getModelImages() and the model list; it starts at 0, so initViews loads
     * the first template at once, while -1 is treated as no template.
     */
    private var modelIndex: Int = 0
    /**
     * isDirty and isEditing mirror the doodle view's callbacks and are cleared whenever a template
     * is replaced; either being true makes a template switch ask for confirmation.
     */
    private var isDirty: Boolean = false
    private var isEditing: Boolean = false
    /**
     * Template picked while work is unsaved, held until the confirm dialog commits it to
     * modelIndex.
     */
    private var pendingModelIndex: Int = -1
    /**
     * Kept on the fragment so each new doodle view gets the same color in onReady.
     */
    private var paintColor: Int = Color.BLACK

    // 为 1 时在 handlePendingClick 中申请权限并保存涂鸦
    private var pendingAction: Int = -1

    override fun onEditingChanged(editing: Boolean) {
        isEditing = editing
    }

    /**
     * Changes the bars only when topbar is not already in the requested state.
     */
    override fun onFullscreenChanged(fullscreen: Boolean) {
        if (fullscreen) {
            if (topbar.visibility != View.GONE) setTabBarVisible(View.GONE)
        } else {
            if (topbar.visibility != View.VISIBLE) setTabBarVisible(View.VISIBLE)
        }
    }

    override fun onDirtyChanged(dirty: Boolean) {
        isDirty = dirty
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab4

    override fun initViews() {
        super.initViews()
        topbar.addRightImageButton(R.mipmap.ic_doodle_sure, R.id.topbar_right_btn).setOnClickListener {
            if (modelIndex == -1) {
                showTip(topbar, "请先选择模板！")
            } else {
                // Saving requires a template and some drawing. The save itself is deferred to
                // handlePendingClick, which reads pendingAction.
                if (isEditing || isDirty) {
                    pendingAction = 1
                    showAd()
                } else {
                    showTip(topbar, "您还未开始绘制！")
                }
            }
        }
        // With modelIndex at 0 this loads the first template without a confirm dialog.
        if (modelIndex != -1) switchTemplate(false)
        initPaintTab()
        btn_choose_model.setOnClickListener {
            showModelDialog()
        }
        initRubberTab()
    }

    private fun initPaintTab() {
        qib_tab1.setOnClickListener {
            if (modelIndex == -1) {
                showTip(topbar, "请先选择模板！")
                return@setOnClickListener
            }
            // Toggles the brush tab; the brush tab and the eraser tab are kept mutually exclusive.
            qib_tab1.isSelected = !qib_tab1.isSelected
            if (qib_tab1.isSelected) {
                // performClick runs the eraser tab's handler, which switches back to edit mode and
                // hides ll_rubber; that happens before setEditMode(false) below, so the brush ends
                // up active.
                if (qib_tab3.isSelected) {
                    qib_tab3.performClick()
                }
                doodleView?.setPen(DoodlePen.BRUSH)
                // Slider progress is offset by 10, e.g. progress 0 gives size 10 and progress 20
                // gives 30, matching the number shown in tv_paint_size.
                doodleView?.setSize(sb_paint.progress + 10f)
                doodleView?.setEditMode(false)
                ll_paint.visibility = View.VISIBLE
                qib_tab1.setColorFilter(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.coloreb
                    )
                )
            } else {
                // Deselecting puts the view back in edit mode, the same state onReady uses when no
                // tool tab is selected.
                doodleView?.setEditMode(true)
                ll_paint.visibility = View.GONE
                qib_tab1.setColorFilter(0)
            }
        }
        btn_choose_color.setOnClickListener {
            // A new picker is created on every tap, seeded with the current paintColor; a pick
            // updates the field, the button swatch and the doodle view together.
            val colorDialog = ColorPickerDialog()
            colorDialog.setColor(paintColor)
            colorDialog.setOnColorSelectedListener(object : ColorPickerDialog.OnColorSelectedListener {
                override fun onColorSelected(color: Int) {
                    paintColor = color
                    btn_choose_color.setBackgroundColor(paintColor)
                    doodleView?.setColor(DoodleColor(paintColor))
                }
            })
            colorDialog.show(childFragmentManager, "pickerColor")
        }
        sb_paint.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tv_paint_size.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Nine columns with 6 dp spacing; the clicked position indexes ThisUtils.getColors(), so
        // the adapter's swatches and that list must share the same order.
        rv.layoutManager = GridLayoutManager(activity, 9)
        rv.addItemDecoration(
            GridSpacingDecoration(
                9,
                QMUIDisplayHelper.dp2px(hostContext, 6),
                QMUIDisplayHelper.dp2px(hostContext, 6)
            )
        )
        val colorAdapter = ColorAdapter()
        rv.adapter = colorAdapter
        colorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Marks the swatch as checked, then applies the color the same way the custom
                // picker does: field, button background and doodle view.
                colorAdapter.setCheckedPosition(position)
                paintColor = ThisUtils.getColors()[position]
                btn_choose_color.setBackgroundColor(paintColor)
                doodleView?.setColor(DoodleColor(paintColor))
            }
        })
    }

    private fun initRubberTab() {
        qib_tab3.setOnClickListener {
            if (modelIndex == -1) {
                showTip(topbar, "请先选择模板！")
                return@setOnClickListener
            }
            qib_tab3.isSelected = !qib_tab3.isSelected
            if (qib_tab3.isSelected) {
                // Same exclusion as the brush tab: turning the brush tab off first means its
                // setEditMode(true) is overridden by the eraser setup below.
                if (qib_tab1.isSelected) {
                    qib_tab1.performClick()
                }
                doodleView?.setPen(DoodlePen.ERASER)
                doodleView?.setEditMode(false)
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                doodleView?.setSize(sb_rubber.progress + 10f)
                ll_rubber.visibility = View.VISIBLE
                qib_tab3.setColorFilter(
                    ContextCompat.getColor(
                        hostActivity,
                        R.color.coloreb
                    )
                )
            } else {
                doodleView?.setEditMode(true)
                ll_rubber.visibility = View.GONE
                qib_tab3.setColorFilter(0)
            }
        }
        sb_rubber.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tv_rubber_size.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Hook from AdFragment, reached after showAd; the work is posted to topbar so it runs on a
     * later main-thread pass.
     */
    override fun handlePendingClick() {
        super.handlePendingClick()
        topbar.post {
            // Only pendingAction 1, set by the save button, triggers a save; storage permission is
            // requested first and save is called only once it is granted.
            if (pendingAction == 1) {
                PermissionUtils.requestPermissions(
                    hostActivity,
                    object : PermissionUtils.Callback {
                        override fun onGranted() {
                            doodleView?.save()
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            }
            // Reset in every case, so a later handlePendingClick does not save again unless the
            // button sets it anew.
            pendingAction = -1
        }

    }

    private fun createDoodleView(bitmap: Bitmap?) {
        // Drops the previous doodle view so the container only ever holds the one for the current
        // template.
        fl_doodle_container.removeAllViews()
        doodleView = CustomDoodleView(hostActivity,
            bitmap,
            object : IDoodleListener {
                override fun onSaved(doodle: IDoodle?, savedBitmap: Bitmap?, callback: Runnable?) {
                    println("onSaved")
                    showSavingMessage("正在保存...")
                    // The bitmap is written off the main thread. UI updates, the reset to
                    // template 0 and the failure hint return to the UI thread.
                    thread {
                        try {
                            // Any exception from handing savedBitmap and the save path to i_2.d
                            // lands in the catch below.
                            i_2.d(hostContext, savedBitmap, App.getContext().getSavePath())
                            // On success the editor resets to template 0 and reloads it, which
                            // discards the finished drawing and clears the flags so the next
                            // switch needs no confirmation.
                            requireActivity().runOnUiThread {
                                dismissLoading()
                                Toast.makeText(requireActivity(), "保存成功~", Toast.LENGTH_SHORT).show()
                                modelIndex = 0
                                isDirty = false
                                isEditing = false
                                loadSelectedTemplate()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // activity?. is used here so a failure after the fragment has detached
                            // skips the UI update instead of throwing, as requireActivity would.
                            activity?.runOnUiThread {
                                dismissLoading()
                                showTopBarError(topbar, "保存失败！")
                            }
                        }
                    }

                }

                // Starting tool state: the selected tab's pen and slider size, else brush, edit
                // mode and size 10 (the slider minimum); and the current paintColor, so the chosen
                // tool and color survive template switches.
                override fun onReady(doodle: IDoodle?) {
                    println("onReady")
                    doodleView?.setPen(if (qib_tab3.isSelected) DoodlePen.ERASER else DoodlePen.BRUSH)
                    doodleView?.setEditMode(!qib_tab1.isSelected && !qib_tab3.isSelected)
                    doodleView?.setShape(DoodleShape.HAND_WRITE)
                    doodleView?.setSize(
                        when {
                            qib_tab1.isSelected -> sb_paint.progress + 10f
                            qib_tab3.isSelected -> sb_rubber.progress + 10f
                            else -> 10f
                        }
                    )
                    doodleView?.setColor(DoodleColor(paintColor))
                }
            })
        // Registers the fragment for edit, dirty and fullscreen callbacks before the view is added
        // to the container.
        doodleView?.setListener(this)
        fl_doodle_container.addView(doodleView)
    }

    private fun loadSelectedTemplate() {
        // Updates the picker highlight; modelAdapter is null until the picker has been opened, in
        // which case this call does nothing.
        modelAdapter?.setSelectedPosition(modelIndex)
        Glide.with(hostActivity).asBitmap()
            .load(ThisUtils.getModelImages()[modelIndex])
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createDoodleView(resource)
                }
            })
    }

    /**
     * With needConfirm true, modelIndex changes only when the user confirms; the cancel action
     * just closes the dialog and leaves the current template and drawing intact.
     */
    private fun switchTemplate(needConfirm: Boolean) {
        if (needConfirm) {
            QMUIDialog.MessageDialogBuilder(hostActivity)
                .setMessage("当前有正在编辑的模板，是否确定切换？")
                .addAction("取消", DismissDialogListener)
                .addAction("确定",
                    object : QMUIDialogAction.ActionListener {
                        override fun onClick(dialog: QMUIDialog, which: Int) {
                            dialog.dismiss()
                            // pendingModelIndex was set by the picker just before this dialog was
                            // shown.
                            modelIndex = pendingModelIndex
                            isDirty = false
                            isEditing = false
                            loadSelectedTemplate()
                        }
                    })
                .show()
        } else {
            loadSelectedTemplate()
        }
    }

    private fun showModelDialog() {
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(hostActivity, R.style.CustomDialog)
            modelDialog!!.setContentView(R.layout.dialog_model)
            modelDialog!!.setDismissWithAnimation(true)
            modelDialog!!.btn_close_dialog
                .setOnClickListener { modelDialog!!.cancel() }
            modelAdapter = ModelAdapter(ThisUtils.getModels())
            modelAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping the already selected template does nothing, and the dialog stays
                    // open.
                    if (modelAdapter?.getSelectedPosition() != position) {
                        modelDialog!!.cancel()
                        // A clean canvas switches immediately; otherwise the choice is parked in
                        // pendingModelIndex and confirmed through switchTemplate(true).
                        if (!isDirty && !isEditing) {
                            modelIndex = position
                            loadSelectedTemplate()
                        } else {
                            pendingModelIndex = position
                            switchTemplate(true)
                        }
                    }
                }
            })
            modelDialog!!.recycler_model.layoutManager =
                GridLayoutManager(hostActivity, 3)
            modelDialog!!.recycler_model.adapter = modelAdapter
            (modelDialog!!.recycler_model
                .itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
                false
            )
            // Syncs the highlight with modelIndex, since template loads before the adapter existed
            // could not set it.
            modelAdapter?.setSelectedPosition(modelIndex)
        }
        // Shows the dialog only when it is not already visible, so repeated taps do not call show
        // on an open dialog.
        if (modelDialog != null && modelDialog!!.isShowing.not()) modelDialog?.show()
    }

    /**
     * Hiding hides both tool panels. Showing brings back ll_paint only when the brush tab is
     * selected and ll_rubber only when the eraser tab is, e.g. VISIBLE with only the eraser tab
     * selected shows topbar, fl_tab and ll_rubber.
     */
    private fun setTabBarVisible(visibility: Int) {
        topbar.visibility = visibility
        fl_tab.visibility = visibility
        if (visibility == View.VISIBLE) {
            if (qib_tab1.isSelected) ll_paint.visibility = visibility
            // This early return keeps ll_rubber hidden while the eraser tab is off.
            if (!qib_tab3.isSelected) return
        } else {
            ll_paint.visibility = visibility
        }
        ll_rubber.visibility = visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
