package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.gro247.utility.MovableFloatingActionButton;

/**
 * Holds the views of a ConstraintLayout screen, including the nested bindings toolbar, navigation,
 * navBar, content and loading. There is no bind or inflate here, so the caller must build each
 * nested binding and pass in every view.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * toolbar is a LoginErrorBinding rather than a view; use toolbar.getRoot() when the view itself
   * is needed.
   */
  @NonNull
  public final LoginErrorBinding toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * fabMove is the app's own MovableFloatingActionButton type, not a library widget.
   */
  @NonNull
  public final MovableFloatingActionButton fabMove;

  @NonNull
  public final ConstraintLayout layoutFourth;

  /**
   * navigation and navBar are nested bindings of different layouts, not views.
   */
  @NonNull
  public final SearchPageBinding navigation;

  @NonNull
  public final CartSummaryBinding navBar;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ConstraintLayout layoutEighth;

  @NonNull
  public final TextView textSecond;

  /**
   * content and loading are nested bindings as well; reach their views through their own fields.
   */
  @NonNull
  public final PendingTasksBinding content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuccessCardBinding loading;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final Button button;

  /**
   * divider is typed only as View, so any view type can be supplied.
   */
  @NonNull
  public final View divider;

  /**
   * The parameter order matches the field order; many parameters share a type, so swapping two of
   * the same type still compiles but wires the wrong views.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LoginErrorBinding toolbar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatButton buttonFirst,
      @NonNull AppCompatButton buttonSecond, @NonNull ConstraintLayout layoutFirst,
      @NonNull AppCompatImageView imageFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull MovableFloatingActionButton fabMove,
      @NonNull ConstraintLayout layoutFourth, @NonNull SearchPageBinding navigation,
      @NonNull CartSummaryBinding navBar, @NonNull AppCompatImageView imageSecond,
      @NonNull TextView textFirst, @NonNull ConstraintLayout layoutFifth,
      @NonNull ConstraintLayout layoutSixth, @NonNull ConstraintLayout layoutSeventh,
      @NonNull ConstraintLayout layoutEighth, @NonNull TextView textSecond,
      @NonNull PendingTasksBinding content, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull SuccessCardBinding loading, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull Button button,
      @NonNull View divider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.layoutFirst = layoutFirst;
    this.imageFirst = imageFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.fabMove = fabMove;
    this.layoutFourth = layoutFourth;
    this.navigation = navigation;
    this.navBar = navBar;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.textSecond = textSecond;
    this.content = content;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.button = button;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
