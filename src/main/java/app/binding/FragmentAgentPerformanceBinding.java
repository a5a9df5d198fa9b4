/*
 * Wraps the inflated fragment_agent_performance layout, whose root is a ScrollView. It exposes
 * child views and nested bindings, each nested binding built by its class's bind on an included
 * child. inflate is the only way to get an instance, since the constructor is private and there is
 * no bind. The constructor performs every lookup itself and checks none of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The agent's performance tab (layout fragment_agent_performance): the views its pickers, month sheet and response handlers reach. */
public final class FragmentAgentPerformanceBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;
  @NonNull public final ProgressLottieBinding progressLayout;
  @NonNull public final TextView monthYearText;
  @NonNull public final TaskProgressBinding taskOverview;
  @NonNull public final LinearLayout agentOverview;
  @NonNull public final TextView tvOutletMapped;
  @NonNull public final PerformanceBinding salesPercentage, aquisitionPercentage;
  @NonNull public final RecyclerView showProgress;
  @NonNull public final SalesInfoBinding principleTarget;
  @NonNull public final TaskProgressBinding surveyTaskOverview;
  /** The month's transactions: the "all orders" link, "view all" and the grid. */
  @NonNull public final TextView tvTransaction, tvViewAll;
  @NonNull public final RecyclerView rvTransaction;

  private FragmentAgentPerformanceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.progressLayout = ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.progressLayout));
    this.monthYearText = ViewBindings.findChildViewById(rootView, R.id.month_year_text);
    this.taskOverview = TaskProgressBinding.bind(ViewBindings.findChildViewById(rootView, R.id.task_overview));
    this.agentOverview = ViewBindings.findChildViewById(rootView, R.id.agentOverview);
    // The field name differs from its layout id, tvTotalOutletMapped, so search by the id when
    // tracing it in the layout.
    this.tvOutletMapped = ViewBindings.findChildViewById(rootView, R.id.tvTotalOutletMapped);
    this.salesPercentage = PerformanceBinding.bind(ViewBindings.findChildViewById(rootView, R.id.salesPercentage));
    this.aquisitionPercentage = PerformanceBinding.bind(ViewBindings.findChildViewById(rootView, R.id.aquisitionPercentage));
    this.showProgress = ViewBindings.findChildViewById(rootView, R.id.showProgress);
    this.principleTarget = SalesInfoBinding.bind(ViewBindings.findChildViewById(rootView, R.id.principleTarget));
    this.surveyTaskOverview = TaskProgressBinding.bind(ViewBindings.findChildViewById(rootView, R.id.surveyTaskOverview));
    // The three transaction views are searched for only inside transactionLayout, so their ids
    // need only be unique there. A layout without transactionLayout makes transactions null, and
    // the next line throws NullPointerException.
    View transactions = ViewBindings.findChildViewById(rootView, R.id.transactionLayout);
    this.tvTransaction = transactions.findViewById(R.id.tvTransaction);
    this.tvViewAll = transactions.findViewById(R.id.tvViewAll);
    this.rvTransaction = transactions.findViewById(R.id.rvTransaction);
  }

  /**
   * parent has no nullability annotation, but attachToParent true needs a non-null parent because
   * addView is called on it. Inflation itself never attaches; parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAgentPerformanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout root is not a ScrollView.
    return new FragmentAgentPerformanceBinding((ScrollView) root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
