package com.melreto.im.data.warrper

import io.rong.imlib.model.Message

/**
 * A message of a conversation's history list.
 */
class HistoryMessage(val message: Message)
