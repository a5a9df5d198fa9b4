/*
 * Holds typed references to the views of layout activity_outlet_landing_screen and groups the
 * views of each include into a small nested class. bind casts the root and runs the private
 * constructor, which resolves each field through the shared find helper in field order, so the
 * first absent id throws at once. Each nested class receives the view found for its include id and
 * resolves its own children only below that view. The single inflate method takes no parent,
 * unlike the two-step inflate of the other bindings here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * Binds layout activity_outlet_landing_screen: the outlet's header (name, id, market area, last
 * visit, teleagent call), its profile include (visit days, call days, type, address), the retailer's
 * number, the start-visit button, the task list, and the error, message and progress layers.
 */
public final class ActivityOutletLandingScreenBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView outletIdText;
  @NonNull public final TextView textViewMarketArea;
  @NonNull public final TextView lastVisitedText;
  @NonNull public final LinearLayout layoutAgentcall;
  @NonNull public final TextView callTeleagentText;
  @NonNull public final OutletProfile includeLayoutOutletProfile;
  @NonNull public final OutletInfo outletInfoLayout;
  @NonNull public final OutletDetails outletDetails;
  @NonNull public final Button startVisitButton;
  @NonNull public final RecyclerView taskListRv;
  @NonNull public final LinearLayout errorLayout;
  @NonNull public final TextView errorText;
  @NonNull public final MessageLayout messageLayout;
  @NonNull public final ProgressLottieBinding progressLayout;
  /** The main content and the document panel shown in its place. */
  @NonNull public final View constraintMainlayout;
  @NonNull public final DocumentLayout documentLayout;

  /**
   * bind passes the same view as both rootView and v; the nested constructors run inside this
   * chain, so a missing id deep inside an include also stops construction.
   */
  private ActivityOutletLandingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View v) {
    this.rootView = rootView;
    this.titleText = find(v, R.id.titleText);
    this.subtitleText = find(v, R.id.subtitleText);
    this.outletIdText = find(v, R.id.outletIdText);
    this.textViewMarketArea = find(v, R.id.textViewMarketArea);
    this.lastVisitedText = find(v, R.id.lastVisitedText);
    this.layoutAgentcall = find(v, R.id.layout_agentcall);
    this.callTeleagentText = find(v, R.id.callTeleagentText);
    // The include root is found first, and OutletProfile then searches only below it, so its
    // children have to sit inside that include.
    this.includeLayoutOutletProfile = new OutletProfile(find(v, R.id.includeLayoutOutletProfile));
    this.outletInfoLayout = new OutletInfo(find(v, R.id.outletInfoLayout));
    this.outletDetails = new OutletDetails(find(v, R.id.outletDetails));
    this.startVisitButton = find(v, R.id.startVisitButton);
    this.taskListRv = find(v, R.id.taskListRv);
    this.errorLayout = find(v, R.id.errorLayout);
    this.errorText = find(v, R.id.errorText);
    this.messageLayout = new MessageLayout(find(v, R.id.messageLayout));
    // The view returned by find goes straight into ProgressLottieBinding.bind, so T is inferred
    // from that method's parameter type.
    this.progressLayout = ProgressLottieBinding.bind(find(v, R.id.progressLayout));
    this.constraintMainlayout = find(v, R.id.constraint_mainlayout);
    this.documentLayout = new DocumentLayout(find(v, R.id.document_layout));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a parent and is
    // attached to nothing; no overload takes a parent.
    return bind(inflater.inflate(R.layout.activity_outlet_landing_screen, null, false));
  }

  @NonNull
  public static ActivityOutletLandingScreenBinding bind(@NonNull View rootView) {
    // The cast runs before the constructor, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup is made.
    return new ActivityOutletLandingScreenBinding((ConstraintLayout) rootView, rootView);
  }

  /**
   * T is inferred from where the result goes, so one helper serves every field; an absent id
   * throws with its resource name, and a view of the wrong class throws ClassCastException at the
   * assignment. Being static, it is also called by the nested classes with their own roots.
   */
  private static <T extends View> T find(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /** The outlet profile include: visit and call days with their dropdowns, type, address, directions. */
  public static final class OutletProfile {
    /**
     * The view found for the include id; every lookup in this constructor searches below it.
     */
    @NonNull public final View root;
    @NonNull public final LinearLayout layoutPhysicalVisit;
    @NonNull public final TextView physicalVisitText;
    @NonNull public final ImageView ivPhisicalVisitDropdown;
    @NonNull public final LinearLayout layoutCallfrequency;
    @NonNull public final TextView callFrequencyText;
    @NonNull public final ImageView ivCallFrequencyDropdown;
    @NonNull public final TextView outletType;
    @NonNull public final TextView address;
    @NonNull public final ImageView direction;

    OutletProfile(@NonNull View root) {
      this.root = root;
      this.layoutPhysicalVisit = find(root, R.id.layoutPhysicalVisit);
      this.physicalVisitText = find(root, R.id.physicalVisitText);
      this.ivPhisicalVisitDropdown = find(root, R.id.ivPhisicalVisitDropdown);
      this.layoutCallfrequency = find(root, R.id.layoutCallfrequency);
      this.callFrequencyText = find(root, R.id.callFrequencyText);
      this.ivCallFrequencyDropdown = find(root, R.id.ivCallFrequencyDropdown);
      this.outletType = find(root, R.id.outletType);
      // The field is named address, but it holds the view with id outletAddressText.
      this.address = find(root, R.id.outletAddressText);
      this.direction = find(root, R.id.direction);
    }
  }

  /** The retailer's mobile number. */
  public static final class OutletInfo {
    @NonNull public final View root;
    @NonNull public final TextView mobileNumberText;

    OutletInfo(@NonNull View root) {
      this.root = root;
      // Searched only below the include's root, so a mobileNumberText elsewhere on the screen
      // would not be found here.
      this.mobileNumberText = find(root, R.id.mobileNumberText);
    }
  }

  /** The outlet's phone number, which the call icon dials. */
  public static final class OutletDetails {
    @NonNull public final View root;
    @NonNull public final TextView tvPhoneNumber;

    OutletDetails(@NonNull View root) {
      this.root = root;
      this.tvPhoneNumber = find(root, R.id.tvPhoneNumber);
    }
  }

  /** The message banner shown over the screen. */
  public static final class MessageLayout {
    @NonNull public final View root;
    @NonNull public final LinearLayout messageBanner;
    @NonNull public final TextView messageText;

    MessageLayout(@NonNull View root) {
      this.root = root;
      // Both children have to be under the view found for messageLayout, or construction of the
      // whole screen binding fails.
      this.messageBanner = find(root, R.id.messageBanner);
      this.messageText = find(root, R.id.messageText);
    }
  }

  public static final class DocumentLayout {
    @NonNull public final View root;
    @NonNull public final ConstraintLayout constraintDocument;

    DocumentLayout(@NonNull View root) {
      this.root = root;
      // The constraint_document view has to be under the view found for document_layout.
      this.constraintDocument = find(root, R.id.constraint_document);
    }
  }
}
