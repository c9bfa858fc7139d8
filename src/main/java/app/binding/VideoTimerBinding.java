/*
 * Gives typed access to a video timer overlay: a TimerView and a stop button inside a
 * RelativeLayout root. bind looks up the two children by ID, throwing on the first one not found.
 * Only then does it cast the root into container and build the instance through the private
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bravirex.sdk_components.feature.videokyc.TimerView;

import com.bravirex.metamap_sdk.ViewIds;

public final class VideoTimerBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  public final TimerView timerView;

  public final Button stopButton;

  /**
   * Same object as the root, filled by a cast in bind.
   */
  public final RelativeLayout container;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private VideoTimerBinding(RelativeLayout rootView, TimerView timerView,
      Button stopButton, RelativeLayout container) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.stopButton = stopButton;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoTimerBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // id follows each lookup, so a break reports the child that failed.
    missingId: {
      id = ViewIds.circularProgressbar;
      TimerView timerView = (TimerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = ViewIds.iBStop;
      Button stopButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A wrong root class therefore fails here
      // with ClassCastException, not with the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new VideoTimerBinding((RelativeLayout) rootView, timerView, stopButton, container);
    }
    // Reached only by a break. If iBStop is missing, the message names it and the root is never
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
