package com.welvitix.core.view.categories;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for a {@link CategorySeparatorViewModel_} that can set attributes and also
 * reflects changes in view state.
 */
@EpoxyBuildScope
public interface CategorySeparatorViewModelBuilder {

  /**
   * @param id an ID for the model to ensure stability across binds and card matching in change
   *           animations. If you have multiple types of views being shown in the same collection
   *           of models, they all should have singular IDs across the aggregate collection. It's
   *           generally good to just have one globally unique ID space for all your models, but
   *           this is not required if reusing IDs enhances the change animation.
   * This is required and must be unique amongst all models in the same EpoxyController.
   */
  CategorySeparatorViewModelBuilder id(long id);

  /**
   * @param id an ID for the model to ensure stability across binds and card matching in change
   *           animations. If you have multiple types of views being shown in the same collection
   *           of models, they all should have singular IDs across the aggregate collection. It's
   *           generally good to just have one globally unique ID space for all your models, but
   *           this is not required if reusing IDs enhances the change animation.
   * This is required and must be unique amongst all models in the same EpoxyController.
   */
  CategorySeparatorViewModelBuilder id(long id, long id2);

  /**
   * @param key A String to generate the ID from. It should be unique across all other models in
   *            the same EpoxyController.
   * This is required and must be unique amongst all models in the same EpoxyController.
   */
  CategorySeparatorViewModelBuilder id(CharSequence key);

  /**
   * @param key A key String that, combined with {@code id}, identifies this model's ID.
   */
  CategorySeparatorViewModelBuilder id(CharSequence key, long id);

  /**
   * @param key A key String that, together with any other key values, are used to generate this
   *            model's ID.
   */
  CategorySeparatorViewModelBuilder id(CharSequence key, CharSequence... other);

  /**
   * @param ids An array of IDs that identify this model, where the first non-null element is
   *            associated
   *            with this model.
   */
  CategorySeparatorViewModelBuilder id(Number... ids);

  /**
   * Add a listener to be called when this model is bound to a view.
   * When this model is rebound, {@link #onUnbind(OnModelUnboundListener)}
   * is guaranteed to be called before this listener.
   */
  CategorySeparatorViewModelBuilder onBind(OnModelBoundListener<CategorySeparatorViewModel_, CategorySeparatorView> listener);

  /**
   * Add a listener to be called when this model is unbound from a view.
   * When this model is rebound,
   * {@link #onBind(OnModelBoundListener)} is guaranteed to be called after this listener.
   */
  CategorySeparatorViewModelBuilder onUnbind(OnModelUnboundListener<CategorySeparatorViewModel_, CategorySeparatorView> listener);

  /**
   * Add a listener to change a view's visibility based on its current state. Usually you only care
   * about
   * whether it is
   * {@link VisibilityState#VISIBLE}, but additional
   * states are available for more specific cases, like if the view is now partially offscreen.
   * See {@link VisibilityState} for more information.
   *
   * This is a general state event, and is separate from the scroll specific event
   * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   */
  CategorySeparatorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> listener);

  /**
   * Add a listener to change a view's visibility when scrolling. This is relative to the
   * view's parent view, typically a RecyclerView. If the view is no longer attached to the
   * parent, an event with 0 percent visibility is sent.
   * <p>
   * This is useful if you want to change a view once it is truly off screen - versus just
   * visibility state, which only knows if the view is off screen relative to the viewport bounds
   * (or to the bounds of the parent scrollable view if this view is a child of one).
   * <p>
   * This only tracks whether the view is visible in it's parent's bounds, not in the window
   * bounds. For a view that isn't a child of a different scrollable view, the normal visiiblity
   * events work just as well.
   * <p>
   * It's important to note that this event is a continuous event. It is called whenever the view is
   * scrolled, and receives a callback even if the visibility doesn't change. If your change is
   * expensive you are advised to short circuit when possible.
   * <p>
   * This is a scroll event, and is separate from the general state event
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  CategorySeparatorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategorySeparatorViewModel_, CategorySeparatorView> listener);

  /**
   * @param spanSizeCallback A callback that overrides the span size of this model.
   */
  CategorySeparatorViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
