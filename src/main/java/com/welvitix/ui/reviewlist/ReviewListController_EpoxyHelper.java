/*
 * Guards and refreshes the controller's two auto model fields. Before each build it checks that
 * the fields still hold the models it created and that their ids are unchanged. It then replaces
 * them with fresh models under fixed ids and remembers those models for the next check.
 */
package com.welvitix.ui.reviewlist;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.welvitix.core.view.ProgressViewModel_;
import com.welvitix.ui.reviewlist.views.StatisticViewModel_;

public class ReviewListController_EpoxyHelper extends ControllerHelper<ReviewListController> {
  private final ReviewListController controller;

  private EpoxyModel progressViewModel;

  private EpoxyModel statisticViewModel;

  public ReviewListController_EpoxyHelper(ReviewListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.progressViewModel = new ProgressViewModel_();
    // The fixed negative ids -1 and -2 stay apart from the controller's non-negative review and
    // separator ids.
    controller.progressViewModel.id(-1L);
    controller.statisticViewModel = new StatisticViewModel_();
    controller.statisticViewModel.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(progressViewModel, controller.progressViewModel, "progressViewModel", -1);
    validateSameModel(statisticViewModel, controller.statisticViewModel, "statisticViewModel", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String fieldName,
      int id) {
    // Compares references, not equality. On the first reset both sides are null, so this check
    // passes.
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null current model skips the id check.
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    this.progressViewModel = controller.progressViewModel;
    this.statisticViewModel = controller.statisticViewModel;
  }
}
