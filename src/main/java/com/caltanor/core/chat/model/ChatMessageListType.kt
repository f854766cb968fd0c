package com.caltanor.core.chat.model

import y6.a_2

/**
 * A named subclass fixes List<ChatMessage> in its generic superclass, so it stays readable at
 * runtime.
 */
class ChatMessageListType: a_2<List<ChatMessage>>()
