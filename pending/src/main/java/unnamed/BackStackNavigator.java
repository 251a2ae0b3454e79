/*
 * Holds a navigator's back-stack state and pushes entries onto it or pops them from it. The state
 * field is not set in this class, and getState reports an illegal-state error while the field is
 * null, so navigateTo and popBackStack must run only after it has been set. navigateTo passes the
 * entries through a chain of sequence steps and pushes each entry that comes out. popBackStack
 * walks the current back stack from its end to find the requested entry and pops from there.
 * shouldPop and prepareEntry are overridable hooks; by default they return true and the entry
 * unchanged.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class BackStackNavigator {
    public NavigatorState state;
    public boolean attached;

    public BackStackEntry createEntry() {
        return new NavigatorEntry(this);
    }

    public final NavigatorState getState() {
        NavigatorState state = this.state;
        if (state != null) {
            return state;
        }
        // Reached only while the state field is null.
        CoroutineErrors.illegalState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }


    public boolean shouldPop() {
        return true;
    }

    public BackStackEntry prepareEntry(BackStackEntry entry) {
        return entry;
    }


    public void navigateTo(List entries, NavigateOptions navOptions) {
        // StepE is given this navigator and navOptions, and StepPredicate then follows it. Only
        // the elements the filtering iterator yields are pushed, one by one, in the order the
        // chain produces them.
        IterableAdapter targetEntries = new IterableAdapter(entries, (byte) 0);
        StepE preparedEntries = new StepE(this, navOptions, (byte) 15);
        TransformingSequence filteredEntries = new TransformingSequence(targetEntries, preparedEntries, (byte) 1);
        StepPredicate concatenatedEntries = new StepPredicate((byte) 11);
        TransformingSequence toList = new TransformingSequence(filteredEntries, concatenatedEntries, (byte) 2);

        FilteringIterator iterator = new FilteringIterator(toList, (byte) 0);
        while (iterator.hasNext()) {
            NavEntry backStackEntry = (NavEntry) iterator.next();
            getState().push(backStackEntry);
        }
    }

    public void popBackStack(NavEntry popUpTo, boolean savedState) {
        NavigatorState state = getState();
        List backStack = (List) state.backStack.flow.getValue();

        // Precondition: popUpTo must already be in the back stack, so the backward walk below is
        // sure to reach it.
        if (!backStack.contains(popUpTo)) {
            Failures.illegalArgument("popBackStack was called with ", popUpTo, " which does not exist in back stack ", backStack);
            return;
        }

        NavEntry recentEntry = null;

        // The iterator starts past the last element, so previous() walks from the top of the stack
        // toward the bottom.
        ListIterator iterator = backStack.listIterator(backStack.size());
        // With the default shouldPop the loop ends on popUpTo. For example, with stack [A, B, C]
        // and popUpTo B, it reads C, then B, breaks, and pops B. If an override returns false at
        // once, recentEntry stays null and nothing is popped.
        while (shouldPop()) {
            recentEntry = (NavEntry) iterator.previous();
            if (ObjectsUtil.areEqual(recentEntry, popUpTo)) break;
        }

        if (recentEntry != null) {
            getState().pop(recentEntry, savedState);
        }
    }

}
