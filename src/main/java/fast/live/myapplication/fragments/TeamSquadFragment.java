/*
 * Shows a player list in a vertical RecyclerView. onCreateView only inflates and sets up the list
 * and loads no data. A caller passes players to showPlayers, which builds a PlayerAdapter with the
 * image base URL.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.PlayerAdapter;
import fast.live.myapplication.ftr_model.newclasss.GetAllPlayersPojo;

import java.util.ArrayList;

public class TeamSquadFragment extends BaseFragment {
    private RecyclerView recyclerView;


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        recyclerView = view.findViewById(R.id.recyclerTeamA);
        // getActivity() must be non-null here, since it is dereferenced to get the application
        // context for the layout manager.
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    /**
     * Must run after onCreateView, because recyclerView is null until then. Each call replaces the
     * adapter with a new one built from the given list.
     */
    public void showPlayers(ArrayList<GetAllPlayersPojo.Playerslist> players) {
        PlayerAdapter adapterTeamA = new PlayerAdapter(getActivity(), players, getImageBaseUrl());
        recyclerView.setAdapter(adapterTeamA);
    }
}
