package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The agent's performance tab (layout fragment_agent_performance): the views its pickers and month sheet reach. */
public final class FragmentAgentPerformanceBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;
  @NonNull public final ProgressLottieBinding progressLayout;
  @NonNull public final TextView monthYearText;
  @NonNull public final TaskProgressBinding taskOverview;

  private FragmentAgentPerformanceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.progressLayout = ProgressLottieBinding.bind(ViewBindings.findChildViewById(rootView, R.id.progressLayout));
    this.monthYearText = ViewBindings.findChildViewById(rootView, R.id.month_year_text);
    this.taskOverview = TaskProgressBinding.bind(ViewBindings.findChildViewById(rootView, R.id.task_overview));
  }

  @NonNull
  public static FragmentAgentPerformanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new FragmentAgentPerformanceBinding((ScrollView) inflater.inflate(R.layout.fragment_agent_performance, parent, attachToParent));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
