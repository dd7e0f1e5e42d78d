/*
 * Describes one full-width chat row for an Epoxy controller: it builds a ChatView in code, holds a
 * required no-argument callback, and pushes that callback into the view on bind. The builder
 * setters call onMutation before storing a value, and addTo then refuses a model whose callback
 * was never set. During binding, handlePreBind, bind and handlePostBind run in turn, and the two
 * validations check that the model was not changed after being added. Equality and hash depend
 * only on which listeners are present, and reset clears everything so the model can be reused.
 */
package com.welvitix.ui.root.profile.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatViewModel_ extends EpoxyModel<ChatView> implements GeneratedModel<ChatView>, ChatViewModelBuilder {
  private OnModelBoundListener<ChatViewModel_, ChatView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatViewModel_, ChatView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatViewModel_, ChatView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatViewModel_, ChatView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that listener(...) was called. reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Handed to ChatView on bind. It is non-null once set through the setter, and null only before
   * that or after reset.
   */
  private Function0<Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers and validates first, then checks bit 0, so a model without its listener fails with
    // IllegalStateException at add time rather than at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public ChatView buildView(ViewGroup parent) {
    // Created from the parent's context with no layout resource, which is why layout and
    // getDefaultLayout throw.
    ChatView chatView = new ChatView(parent.getContext());
    // Full width and content height. Together with getSpanSize, this makes the row fill a whole
    // grid line.
    chatView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return chatView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatView viewToBind,
      final int position) {
    // Fails with this message if a setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatView object) {
    super.bind(object);
    object.listener(listener);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(ChatView object, EpoxyModel previousModel) {
    // Without a previous model of this type, falls back to a full bind.
    if (!(previousModel instanceof ChatViewModel_)) {
      bind(object);
      return;
    }
    ChatViewModel_ that = (ChatViewModel_) previousModel;
    super.bind(object);
    // Only a change in presence triggers a call. If the previous model had null and this one is
    // set, the listener is pushed. If both are set or both are null, the call is skipped and the
    // view keeps the callback it already holds.
    if ((that.listener == null) != (listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void handlePostBind(final ChatView object, final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The hook runs before the second validation, so a hook that edits the model makes that
      // validation fail.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatViewModel_ onBind(
      OnModelBoundListener<ChatViewModel_, ChatView> listener) {
    // Lets the base model check the edit before the field changes. The other setters follow the
    // same order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatViewModel_ onUnbind(
      OnModelUnboundListener<ChatViewModel_, ChatView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The hook sees the new state before the base class handles it.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatViewModel_, ChatView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatViewModel_, ChatView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatViewModel_ listener(Function0<Unit> listener) {
    // Null is rejected first, so the bit set below always means a non-null listener.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // Marks the required attribute as supplied. addTo reads this bit.
    assignedAttributes.set(0);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ChatViewModel_ id(long id) {
    // The id overloads only narrow the return type, so chaining keeps access to the chat-specific
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public ChatViewModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ChatViewModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ChatViewModel_ layout(int layoutRes) {
    // Any layout id is refused because buildView constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatViewModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatViewModel_ reset() {
    // Drops every listener and the required bit, so listener must be set again before addTo
    // accepts the model.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count. For example, with 3 columns the row spans all 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatViewModel_ that = (ChatViewModel_) o;
    // Listeners are compared for presence only. Two models holding different callbacks, both
    // non-null, count as equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes only a presence bit. With super hash h and only listener set, the
    // result is h times 31^5 plus 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No attribute values are printed, only the base description.
    return "ChatViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed type is returned, so the view type does not come from a layout id, which this model
    // cannot supply.
    return 0;
  }
}
