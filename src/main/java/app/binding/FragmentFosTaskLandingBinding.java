/*
 * Inflates fragment_fos_task_landing, whose root is a LinearLayout, and looks up every child view
 * in the private constructor through find. find throws on the first id it cannot locate. inflate
 * is the only way to get an instance. Some fields are second names for views already bound, and
 * progressLayout is a nested binding built from the view found under its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.CustomSpinner;

/**
 * Binds layout fragment_fos_task_landing, the agent's sheet for one task: its id, title, state, last
 * update, details and rejection reason; the task's response (dropdown or check boxes), next steps,
 * notes and three photo slots; the survey's questions; the submit button and the progress layer.
 */
public final class FragmentFosTaskLandingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvTaskId;
  @NonNull public final TextView tvTaskTitle;
  @NonNull public final TextView taskState;
  @NonNull public final TextView tvUpdatedAt;
  @NonNull public final TextView tvTaskDetails;
  @NonNull public final LinearLayout reasonForRejection;
  @NonNull public final TextView tvRejectionReason;
  @NonNull public final ConstraintLayout taskConstraintLayout;
  @NonNull public final LinearLayout taskResponse;
  @NonNull public final CustomSpinner spinnerTaskResponse;
  @NonNull public final ImageView ivDropdownTaskResponse;
  @NonNull public final ImageView dropdownArrow;
  @NonNull public final TextView selectionText;
  @NonNull public final LinearLayout taskResponseMultichoice;
  @NonNull public final LinearLayout checkboxContainer;
  @NonNull public final TextView tvNextSteps;
  @NonNull public final TextView tvAdditionalNotes;
  /** The dispatchers' names of the next-steps and notes fields. */
  @NonNull public final TextView responseInput, commentInput;
  @NonNull public final LinearLayout photosLayout;
  @NonNull public final ImageView ibStoreImage1;
  @NonNull public final ImageView ibStoreImage2;
  @NonNull public final ImageView ibStoreImage3;
  @NonNull public final ImageView removeImage1;
  @NonNull public final ImageView removeImage2;
  @NonNull public final ImageView removeImage3;
  @NonNull public final ImageView ivCross1;
  @NonNull public final ImageView ivCross2;
  @NonNull public final ImageView ivCross3;
  @NonNull public final RecyclerView surveyQuestionRv;
  /**
   * One Submit under the first commit's two names: the response observer enables it as submitButton
   * once a response is given, the task observer shows and labels it as markAsComplete.
   */
  @NonNull public final Button submitButton;
  @NonNull public final Button markAsComplete;
  @NonNull public final ProgressLottieBinding progressLayout;

  /**
   * Lookups run in field order, so when several ids are absent the exception names the earliest
   * one. The alias assignments read final fields that are already set, so they must stay after the
   * lines that set those fields, or the class does not compile.
   */
  private FragmentFosTaskLandingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    View v = rootView;
    this.tvTaskId = find(v, R.id.tvTaskId);
    this.tvTaskTitle = find(v, R.id.tvTaskTitle);
    this.taskState = find(v, R.id.taskState);
    this.tvUpdatedAt = find(v, R.id.tvUpdatedAt);
    this.tvTaskDetails = find(v, R.id.tvTaskDetails);
    this.reasonForRejection = find(v, R.id.reasonForRejection);
    this.tvRejectionReason = find(v, R.id.tvRejectionReason);
    this.taskConstraintLayout = find(v, R.id.taskConstraintLayout);
    this.taskResponse = find(v, R.id.taskResponse);
    this.spinnerTaskResponse = find(v, R.id.spinnerTaskResponse);
    this.ivDropdownTaskResponse = find(v, R.id.ivDropdownTaskResponse);
    this.dropdownArrow = find(v, R.id.dropdownArrow);
    this.selectionText = find(v, R.id.selectionText);
    this.taskResponseMultichoice = find(v, R.id.taskResponseMultichoice);
    this.checkboxContainer = find(v, R.id.checkboxContainer);
    this.tvNextSteps = find(v, R.id.tvNextSteps);
    this.tvAdditionalNotes = find(v, R.id.tvAdditionalNotes);
    this.responseInput = tvNextSteps;
    this.commentInput = tvAdditionalNotes;
    this.photosLayout = find(v, R.id.photosLayout);
    this.ibStoreImage1 = find(v, R.id.ibStoreImage1);
    this.ibStoreImage2 = find(v, R.id.ibStoreImage2);
    this.ibStoreImage3 = find(v, R.id.ibStoreImage3);
    this.removeImage1 = find(v, R.id.removeImage1);
    this.removeImage2 = find(v, R.id.removeImage2);
    this.removeImage3 = find(v, R.id.removeImage3);
    this.ivCross1 = find(v, R.id.ivCross1);
    this.ivCross2 = find(v, R.id.ivCross2);
    this.ivCross3 = find(v, R.id.ivCross3);
    this.surveyQuestionRv = find(v, R.id.surveyQuestionRv);
    this.markAsComplete = find(v, R.id.markAsComplete);
    // No separate submit id is looked up: the view found under R.id.markAsComplete supplies the
    // Button for both fields.
    this.submitButton = markAsComplete;
    // find has already thrown if the progressLayout id is absent, so ProgressLottieBinding.bind
    // always receives a non-null view.
    this.progressLayout = ProgressLottieBinding.bind(find(v, R.id.progressLayout));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFosTaskLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fos_task_landing, parent, false);
    // Inflation never attaches the view; parent only supplies layout parameters. attachToParent
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) parent.addView(root);
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentFosTaskLandingBinding((LinearLayout) root);
  }

  /**
   * T is inferred from the assignment target, and the implied cast there throws ClassCastException
   * when the view's class does not match the field type. An absent id throws NullPointerException
   * with the id's full resource name, the same message the other bindings' bind methods build.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
