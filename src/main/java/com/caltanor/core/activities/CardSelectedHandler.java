/*
 * Deletes a card on behalf of CardsActivity's card list. invoke takes the card id and sends a
 * delete request with the customer and market ids captured at construction. It hands the result to
 * a CardDeleteCallback bound to the activity and that card id.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import services.AppServices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CardSelectedHandler extends Lambda implements Function1 {
    public final Integer val$customerId;
    public final String val$marketId;
    public final CardsActivity val$activity;

    public CardSelectedHandler(Integer num, String str, CardsActivity cardsActivity) {
        super(1);
        this.val$customerId = num;
        this.val$marketId = str;
        this.val$activity = cardsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cardId");
        // A null customer id is sent as 0. The check above throws before any request when the card
        // id is null.
        AppServices.INSTANCE.getApiService().deleteCard(str, this.val$customerId != null ? this.val$customerId.intValue() : 0, this.val$marketId, new CardDeleteCallback(this.val$activity, str));
        return Unit.INSTANCE;
    }
}
