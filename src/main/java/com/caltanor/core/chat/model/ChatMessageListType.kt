/*
 * Captures List<ChatMessage> as a Gson type so the element type survives erasure.
 */
package com.caltanor.core.chat.model

import com.google.gson.reflect.TypeToken

class ChatMessageListType: TypeToken<List<ChatMessage>>()
