package com.melreto.im.rongcloud.conversation.extension

/**
 * What the input bar shows: the keyboard, the hold-to-talk panel, emoji, the plugin board, or nothing open.
 */
enum class BHInputMode {
    TextInput, VoiceInput, EmoticonMode, PluginMode, NormalMode
}
