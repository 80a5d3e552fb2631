/*
 * Routes a page-load request to one of several screens, picked by the case index fixed at
 * construction, and for one further index acts as the per-element check on a flow collector's
 * coroutine context. invoke takes two arguments. For indices 0 to 4 the first argument is the page
 * number, and dispatch calls the matching presenter's load method with that screen's context and
 * ids. For any other index the target is a SafeCollector, and invoke compares each emitted context
 * element with the collector's own, adding up the matches.
 */
package app.forum.adapter;

import checks.NullChecks;

import app.adapters.LoadErrorController;
import app.feed.FeedFragment;
import app.feed.FeedPresenter;
import app.forum2.GroupForumPresenter;
import app.guestprofile2.GuestProfileFragment;
import app.profile.ui.AboutFragment;
import app.ui.binding.FabListBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlinx.coroutines.flow.internal.SafeCollector;

import session.SessionHelper;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;

public final class FeedLoadCallback extends Lambda implements Function2 {
  /**
   * Selects the branch in both invoke and dispatch; 0 to 4 are page loaders and any other value
   * selects the flow context check.
   */
  public final int caseIndex;
  /**
   * Screen or collector that the chosen branch casts to its own type; a mismatched index and
   * target fails with ClassCastException when called.
   */
  public final Object target;

  /**
   * The arity 2 passed to the superclass matches the two-argument invoke.
   */
  public FeedLoadCallback(int caseIndex, Object target) {
    super(2);
    this.caseIndex = caseIndex;
    this.target = target;
  }


  /**
   * A null presenter, or a null binding for index 3, is reported through the null-check helper,
   * and throw null raises NullPointerException should that helper return.
   */
  public final void dispatch(int page) {
    int caseIndex = this.caseIndex;
    Object target = this.target;

    switch (caseIndex) {
      case 0:
        GroupProfileFragment fragment = (GroupProfileFragment) target;
        GroupForumPresenter presenter = fragment.presenter;
        if (presenter != null) {
          presenter.loadGroupPosts(page, fragment.getAppContext(), fragment.groupId);
        } else {
          NullChecks.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        break;
      case 1:
        // The group search screen ignores page 1: page 1 does nothing, while page 2 calls
        // searchPosts(2).
        if (page != 1) {
          SearchInGroupActivity activity = (SearchInGroupActivity) target;
          activity.searchPosts(page);
        }
        break;
      case 2:
        GuestProfileFragment fragment2 = (GuestProfileFragment) target;
        GroupForumPresenter presenter2 = fragment2.presenter;
        if (presenter2 != null) {

          presenter2.loadUserPosts(
              page, fragment2.getAppContext(), fragment2.userId, fragment2.businessId);
        } else {
          NullChecks.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        break;
      case 3:
        FeedFragment fragment3 = (FeedFragment) target;
        FeedPresenter presenter3 = fragment3.presenter;
        if (presenter3 != null) {
          Context context = fragment3.getAppContext();
          FabListBinding binding = fragment3.binding;
          // The feed screen needs both its presenter and its binding set before it loads a page.
          if (binding != null) {
            ((SwitchCompat) binding.switchView).isChecked();

            presenter3.loadPage(context, page);
          } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          NullChecks.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        break;
      // Index 4 and any other index that reaches here load the signed-in user's posts; the
      // business id is passed only in business mode and is null otherwise.
      default:
        AboutFragment fragment5 = (AboutFragment) target;
        GroupForumPresenter presenter5 = fragment5.presenter;
        if (presenter5 != null) {
          presenter5.loadUserPosts(
              page,
              fragment5.getAppContext(),
              SessionHelper.currentUser(fragment5.getAppContext()).getUserId(),
              SessionHelper.isBusinessMode(fragment5.getAppContext())
                  ? SessionHelper.currentBusiness(fragment5.getAppContext()).getBusinessID()
                  : null);
        } else {
          NullChecks.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        break;
    }
  }

  @Override
  public final Object invoke(Object value, Object other) {
    Unit unit = Unit.INSTANCE;
    switch (this.caseIndex) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        // The first argument must be a Number; it is the page handed to dispatch.
        int page = ((Number) value).intValue();
        LoadErrorController errorController = (LoadErrorController) other;
        dispatch(page);
        return unit;
      default:
        // Here the first argument is the running count and the second is the context element being
        // checked.
        int i = ((Number) value).intValue();
        Element contextElement = (Element) other;
        Key key = contextElement.getKey();
        Key key2 = Job.Key;
        SafeCollector collector = (SafeCollector) this.target;
        Element contextElement2 = collector.collectContext.get(key);
        // For the Job element, the emitting job is walked up through ScopeCoroutine parents until
        // it reaches the collector's job, a null, or a job of another type.
        if (key == key2) {
          Job choiceValue = (Job) contextElement2;
          Job job = (Job) contextElement;
          while (true) {
            if (job == null) {
              break;
            } else if (job == choiceValue) {
              break;
            } else if (!(job instanceof ScopeCoroutine)) {
              break;
            } else {
              JobSupport registry = (JobSupport) job;
              ChildHandle node =
                  registry.getParentHandle$kotlinx_coroutines_core();
              job = node != null ? node.getParent() : null;
            }
          }
          // If the walk stops anywhere other than the collector's job, the emission came from a
          // different coroutine and an exception is thrown; otherwise the count grows by one only
          // when the collector has a job.
          if (job != choiceValue) {
            throw new IllegalStateException(
                ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + job
                        + ", expected child of "
                        + choiceValue
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    .toString());
          } else if (choiceValue != null) {
            return i + 1;
          } else {
            return i;
          }
        } else {
          // Any other element counts only if the collector's context holds the very same instance
          // under that key; a mismatch returns Integer.MIN_VALUE in place of a count.
          return contextElement == contextElement2 ? i + 1 : Integer.MIN_VALUE;
        }
    }
  }
}
