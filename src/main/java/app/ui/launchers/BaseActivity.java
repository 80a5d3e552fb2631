package app.ui.launchers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.GroupListAdapter;
import app.typetoken.RecentViewedGroupsListToken;

import app.ui.binding.DrawerViewBinding;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistler;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen with the side menu: the screen's own view goes into drawerBinding.bottomBar, and the
 * menu opens categories and groups of the forum.
 */
public abstract class BaseActivity extends BaseImagePickerActivity {
    public DrawerViewBinding drawerBinding;
    public ArrayList<ForumCategories> categoriesList = new ArrayList<>();
    public ActivityResultLauncher allCategoriesLauncher;
    /** The menu's lists: forum categories, recently viewed groups and joined groups. */
    private final GroupListAdapter categoriesAdapter = new GroupListAdapter(new ForumActionCallback(this, 0));
    private final GroupListAdapter recentGroupsAdapter = new GroupListAdapter(new ForumActionCallback(this, 2));
    private final GroupListAdapter joinedGroupsAdapter = new GroupListAdapter(new ForumActionCallback(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrawerLayout root = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base_drawer, null, false);
        drawerBinding = new DrawerViewBinding(root,
                root.findViewById(R.id.drawer_name),
                (AImageView) root.findViewById(R.id.drawer_logo),
                root.findViewById(R.id.drawer_email),
                (ALinearLayout) root.findViewById(R.id.drawer_nav_panel),
                (ALinearLayout) root.findViewById(R.id.drawer_side_menu),
                (ALinearLayout) root.findViewById(R.id.drawer_content_list),
                (ARecyclerView) root.findViewById(R.id.drawer_categories_list),
                (ARecyclerView) root.findViewById(R.id.drawer_groups_list),
                (ARecyclerView) root.findViewById(R.id.drawer_recent_groups_list),
                (NavigationView) root.findViewById(R.id.drawer_nav_view),
                root,
                (FrameLayout) root.findViewById(R.id.drawer_bottom_bar),
                (FrameLayout) root.findViewById(R.id.drawer_fab_container),
                (ATextView) root.findViewById(R.id.drawer_see_all_categories));
        setContentView(root);
        recentGroupsAdapter.mode = 1;
        joinedGroupsAdapter.mode = 2;
        showList((ARecyclerView) drawerBinding.footerPanel, categoriesAdapter);
        showList((ARecyclerView) drawerBinding.progressBar, joinedGroupsAdapter);
        showList((ARecyclerView) drawerBinding.drawerList, recentGroupsAdapter);
        drawerBinding.badgeText.setOnClickListener(new CategoriesClickListener(this, 0));
        drawerBinding.nameText.setOnClickListener(new CategoriesClickListener(this, 1));
        // The all-categories screen hands back the category that was tapped.
        allCategoriesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = ((ActivityResult) result).getData();
            Serializable category = data != null ? data.getSerializableExtra("CATEGORIES_LIST_EXTRAS") : null;
            if (((ActivityResult) result).getResultCode() == RESULT_OK && category instanceof ForumCategories) {
                openCategory((ForumCategories) category);
            }
        });
    }

    /** The open menu closes first on back. */
    @Override
    public void onBackNavigation() {
        if (drawerBinding != null && drawerBinding.navView.getVisibility() == View.VISIBLE) {
            closeDrawer();
            return;
        }
        super.onBackNavigation();
    }

    private void showList(ARecyclerView list, GroupListAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** The lists are read afresh each time the menu opens. */
    public void openMyDrawer() {
        drawerBinding.navView.setVisibility(View.VISIBLE);
        String session = getSharedPreferences("authentic_detective", MODE_PRIVATE).getString("SESSION_KEY", "");
        ArrayList recent = new Gson().fromJson(getSharedPreferences("authentic_detective", MODE_PRIVATE)
                .getString("RECENT_VIEWED_GROUPS", null), new RecentViewedGroupsListToken().b);
        recentGroupsAdapter.recentGroups = recent == null ? new ArrayList<>() : recent;
        recentGroupsAdapter.notifyDataSetChanged();
        ApiClient.getService().getForumCategories(session).enqueue(new Callback<ApiResponse<ArrayList<ForumCategories>>>() {
            @Override
            public void onResponse(Call<ApiResponse<ArrayList<ForumCategories>>> call, Response<ApiResponse<ArrayList<ForumCategories>>> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().getStatus()) && response.body().getData() != null) {
                    categoriesList = response.body().getData();
                    categoriesAdapter.categories = categoriesList;
                    categoriesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ArrayList<ForumCategories>>> call, Throwable t) {
            }
        });
        ApiClient.getService().getJoinedGroups(session).enqueue(new Callback<ApiResponse<ArrayList<JoinedGroup>>>() {
            @Override
            public void onResponse(Call<ApiResponse<ArrayList<JoinedGroup>>> call, Response<ApiResponse<ArrayList<JoinedGroup>>> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().getStatus()) && response.body().getData() != null) {
                    joinedGroupsAdapter.joinedGroups = response.body().getData();
                    joinedGroupsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ArrayList<JoinedGroup>>> call, Throwable t) {
            }
        });
    }

    public void closeDrawer() {
        drawerBinding.navView.setVisibility(View.GONE);
    }

    public void closeMenu() {
        closeDrawer();
    }

    public void scrollToTheTop() {
    }

    public void scrollToTheTopOrShowExitApp() {
        new android.app.AlertDialog.Builder(this)
                .setMessage("Do you want to exit the app?")
                .setPositiveButton("Exit", (dialog, which) -> new FinishActivityAction(this, 0).invoke())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void openCategory(ForumCategories category) {
        closeMenu();
        openForumCategory(category);
    }

    public void openGroup(String groupId) {
        closeMenu();
        openGroupProfileById(groupId);
    }

    public void openForumCategory(ForumCategories category) {
        ForumWhistler.INSTANCE.selectCategory(category.getID());
    }

    public void openGroupProfileById(String groupId) {
        Intent intent = new Intent(this, ActivityGroupProfile.class);
        intent.putExtra("GROUP_ID_EXTRAS", groupId);
        startActivity(intent);
    }
}
