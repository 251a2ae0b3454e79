/*
 * Hierarchy listener for the activity's decor view that waits for a SplashScreenView child. When
 * one is added, it asks the splash view's root view to compute system window insets from freshly
 * built empty insets, then removes itself from the decor view so later child changes are not seen.
 * Child removals are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.renbelia.laprdus.MainActivity;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

   public final MainActivity activity;


   public SplashScreenHierarchyListener(SplashScreenInstaller installer, MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChildViewAdded(View parent, final View child) {
      // Other children are ignored and the listener stays installed.
      if(child instanceof SplashScreenView) {
         SplashScreenView splashView = (SplashScreenView)child;
         // bounds is the output rect handed to computeSystemWindowInsets; it starts at the widest
         // int range.
         int left = Integer.MIN_VALUE;
         int top = Integer.MIN_VALUE;

         int right = Integer.MAX_VALUE;
         int bottom = Integer.MAX_VALUE;

         WindowInsets insets = InsetsApi.newInsetsBuilder().build();
         final Rect bounds = new Rect(left, top, right, bottom);
         WindowInsets computed = splashView.getRootView().computeSystemWindowInsets(insets, bounds);
         if(insets == computed && bounds.isEmpty());

         // the listener is only needed until the splash screen view shows up
         View decorView = this.activity.getWindow().getDecorView();
         ViewGroup decorGroup = (ViewGroup)decorView;
         // Passing null clears the decor view's listener; the cast requires the decor view to be a
         // ViewGroup.
         decorGroup.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener)null);
      }
   }

   @Override
   public final void onChildViewRemoved(final View parent, View child) {
   }
}
