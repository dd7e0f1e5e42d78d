/*
 * Declares the chained setters through which a controller sets up a chat row model: identity keys,
 * span size, a required callback, and bind, unbind and visibility hooks. Each setter returns the
 * builder itself, so calls chain in one expression, and @EpoxyBuildScope limits which builder a
 * nested lambda can reach.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to ease in generating view models
 */
@EpoxyBuildScope
public interface ChatViewModelBuilder {

    ChatViewModelBuilder id(@Nullable CharSequence key);

    ChatViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Joins a nullable primary key with any number of further keys into one model id.
     */
    ChatViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ChatViewModelBuilder id(long id);

    ChatViewModelBuilder id(long id1, long id2);

    ChatViewModelBuilder id(@Nullable Number... ids);

    ChatViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a Kotlin function with no arguments and no result. ChatViewModel_ rejects null here.
     */
    ChatViewModelBuilder listener(Function0<Unit> listener);

    ChatViewModelBuilder onBind(OnModelBoundListener<ChatViewModel_, ChatView> listener);

    ChatViewModelBuilder onUnbind(OnModelUnboundListener<ChatViewModel_, ChatView> listener);

    ChatViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatViewModel_, ChatView> listener);

    ChatViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatViewModel_, ChatView> listener);
}
