package com.melreto.im.rongcloud.conversation.extension

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.utils.GlideEngine
import com.melreto.im.R
import com.melreto.im.databinding.ImExtPluginItemBinding
import com.melreto.im.databinding.ImExtPluginPagerExtBinding
import com.melreto.im.databinding.ImExtensionBoardBinding
import com.melreto.im.databinding.ImExtensionInputPanelBinding
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.conversation.extension.component.emoticon.BHEmoticonBoardExt
import com.melreto.im.rongcloud.conversation.extension.component.voice.BHVoiceBoard
import com.melreto.im.rongcloud.feature.reference.BHReferenceManager
import com.melreto.im.rongcloud.sight.record.CameraRecordAc
import com.permissionx.guolindev.PermissionX
import com.tss.config.TssPictureStyleConfig
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import java.io.File

/**
 * The input bar of a conversation: a text box with send, hold-to-talk, emoji and the plugin board (album, camera,
 * file), and above it a place for attached info such as the quote of a reply.
 */
class BHRongExtension @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class ContainerType { ATTACH, INPUT, BOARD }

    private val board = ImExtensionBoardBinding.inflate(LayoutInflater.from(context), this, true)
    private val input = ImExtensionInputPanelBinding.inflate(LayoutInflater.from(context), board.rcExtInputContainer, true)
    private lateinit var fragment: Fragment
    private lateinit var viewModel: BHRongExtensionViewModel
    private lateinit var conversationType: Conversation.ConversationType
    private lateinit var targetId: String
    private lateinit var pickFile: ActivityResultLauncher<String>
    private var voiceBoard: BHVoiceBoard? = null
    private var mode = BHInputMode.NormalMode

    init {
        orientation = VERTICAL
    }

    /** Call from the fragment's view creation. */
    fun bindToConversation(fragment: Fragment, type: Conversation.ConversationType, targetId: String) {
        this.fragment = fragment
        this.conversationType = type
        this.targetId = targetId
        viewModel = ViewModelProvider(fragment).get(BHRongExtensionViewModel::class.java)
        viewModel.editText = input.editInput
        viewModel.inputModeLiveData.observe(fragment.viewLifecycleOwner) { setInputMode(it) }
        pickFile = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { sendFile(it) } }

        input.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val empty = s.isNullOrBlank()
                input.inputPanelSendBtn.visibility = if (empty) GONE else VISIBLE
                input.inputPanelAddBtn.visibility = if (empty) VISIBLE else GONE
            }
        })
        input.inputPanelSendBtn.gone()
        input.editInput.setOnClickListener { viewModel.inputModeLiveData.value = BHInputMode.TextInput }
        input.inputPanelSendBtn.setOnClickListener { sendText() }
        input.inputPanelVoiceToggle.setOnClickListener { toggle(BHInputMode.VoiceInput) }
        input.inputPanelEmojiBtn.setOnClickListener { toggle(BHInputMode.EmoticonMode) }
        input.inputPanelAddBtn.setOnClickListener { toggle(BHInputMode.PluginMode) }
        input.btnFullInput.setOnClickListener { viewModel.openFullEditBoardState.value = true }
    }

    fun getContainer(type: ContainerType): ViewGroup = when (type) {
        ContainerType.ATTACH -> board.rcExtAttachedInfoContainer
        ContainerType.INPUT -> board.rcExtInputContainer
        ContainerType.BOARD -> board.rcExtBoardContainer
    }

    /** Shows the view above the input (null removes what is there). */
    fun setAttachedInfo(view: View?) {
        board.rcExtAttachedInfoContainer.removeAllViews()
        if (view != null) board.rcExtAttachedInfoContainer.addView(view)
        board.rcExtAttachedInfoContainer.visibility = if (view == null) GONE else VISIBLE
    }

    /** Closes an open board or keyboard; false when nothing was open. */
    fun collapse(): Boolean {
        if (mode == BHInputMode.NormalMode) return false
        viewModel.inputModeLiveData.value = BHInputMode.NormalMode
        return true
    }

    private fun toggle(target: BHInputMode) {
        viewModel.inputModeLiveData.value = if (mode == target) BHInputMode.TextInput else target
    }

    private fun setInputMode(newMode: BHInputMode) {
        mode = newMode
        val container = board.rcExtBoardContainer
        input.inputPanelVoiceToggle.setImageResource(
            if (newMode == BHInputMode.VoiceInput) R.drawable.im_ext_toggle_keyboard_btn else R.drawable.im_ext_toggle_voice
        )
        when (newMode) {
            BHInputMode.TextInput, BHInputMode.NormalMode -> {
                container.removeAllViews()
                container.gone()
                viewModel.setSoftInputKeyBoard(newMode == BHInputMode.TextInput)
            }
            BHInputMode.VoiceInput -> {
                viewModel.setSoftInputKeyBoard(false)
                val voice = voiceBoard ?: BHVoiceBoard(fragment, viewModel, container, conversationType, targetId).also { voiceBoard = it }
                showBoard(voice.view)
            }
            BHInputMode.EmoticonMode -> {
                viewModel.setSoftInputKeyBoard(false)
                BHEmoticonBoardExt(fragment, viewModel, container, conversationType, targetId)
                container.visible()
            }
            BHInputMode.PluginMode -> {
                viewModel.setSoftInputKeyBoard(false)
                showBoard(pluginBoard())
            }
        }
    }

    private fun showBoard(view: View) {
        val container = board.rcExtBoardContainer
        container.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        container.visible()
    }

    private class Plugin(val icon: Int, val title: String, val action: () -> Unit)

    private fun pluginBoard(): View {
        val plugins = listOf(
            Plugin(R.drawable.im_ext_plugin_album, "相册") { pickMedia() },
            Plugin(R.drawable.im_ext_plugin_camera, context.getString(R.string.im_plugin_sight)) { openCamera() },
            Plugin(R.drawable.im_ext_plugin_file, "文件") { pickFile.launch("*/*") }
        )
        val binding = ImExtPluginPagerExtBinding.inflate(LayoutInflater.from(context), board.rcExtBoardContainer, false)
        binding.gridView.adapter = object : BaseAdapter() {
            override fun getCount() = plugins.size
            override fun getItem(position: Int) = plugins[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = ImExtPluginItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                item.rcExtPluginIcon.setImageResource(plugins[position].icon)
                item.rcExtPluginTitle.text = plugins[position].title
                return item.root
            }
        }
        binding.gridView.setOnItemClickListener { _, _, position, _ -> plugins[position].action() }
        return binding.root
    }

    private fun sendText() {
        val text = input.editInput.text?.toString()
        if (text.isNullOrBlank()) return
        val reference = BHReferenceManager.getInstance().referenceMessage
        val content: MessageContent = reference?.also { it.editSendText = text } ?: TextMessage.obtain(text)
        BHIMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null)
        input.editInput.setText("")
        if (reference != null) BHReferenceManager.getInstance().hideReferenceView()
    }

    private fun sendMedia(content: MessageContent) {
        BHIMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, conversationType, content), null, null,
            object : IRongCallback.ISendMediaMessageCallbackWithUploader() {
                override fun onAttached(message: Message, uploader: IRongCallback.MediaMessageUploader) {}
                override fun onProgress(message: Message, progress: Int) {}
                override fun onSuccess(message: Message) {}
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
                override fun onCanceled(message: Message) {}
            })
    }

    private fun pickMedia() {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    for (media in result) {
                        val path = media?.realPath ?: continue
                        val uri = Uri.fromFile(File(path))
                        sendMedia(
                            if (PictureMimeType.isHasVideo(media.mimeType)) SightMessage.obtain(uri, (media.duration / 1000).toInt())
                            else ImageMessage.obtain(uri, uri)
                        )
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun openCamera() {
        PermissionX.init(fragment).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    fragment.startActivity(
                        Intent(context, CameraRecordAc::class.java)
                            .putExtra("supportCapture", true)
                            .putExtra("recordSightDir", context.externalCacheDir?.path ?: context.cacheDir.path)
                            .putExtra("maxRecordDuration", 15)
                    )
                }
            }
    }

    /** Copies the picked document into the cache folder (the upload needs a file) and sends it. */
    private fun sendFile(uri: Uri) {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val safeName = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file"
        val file = File(File(context.cacheDir, "im_file").apply { mkdirs() }, safeName)
        resolver.openInputStream(uri)?.use { inStream -> file.outputStream().use { inStream.copyTo(it) } } ?: return
        sendMedia(FileMessage.obtain(Uri.fromFile(file)))
    }
}
