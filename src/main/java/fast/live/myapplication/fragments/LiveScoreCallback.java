package fast.live.myapplication.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.Jsondata;
import fast.live.myapplication.ftr_model.Jsonruns;
import fast.live.myapplication.ftr_model.MainJsonData;
import fast.live.myapplication.ftr_model.MainJsonRuns;
import fast.live.myapplication.ftr_model.newclasss.GetLiveLinePojo;
import fast.live.myapplication.ftr_utility.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class LiveScoreCallback implements Callback<ArrayList<GetLiveLinePojo>> {

	final LiveScoreFragment fragment;

	@Override
	public void onFailure(Call<ArrayList<GetLiveLinePojo>> call, Throwable t) {
		fragment.stopRefresh(fragment.swipeRefresh);
		Logger.logDebug("onFailure ", t.getMessage() + "");

	}

	LiveScoreCallback(LiveScoreFragment liveScoreFragment) {
		fragment = liveScoreFragment;
	}

	@Override
	public void onResponse(Call<ArrayList<GetLiveLinePojo>> call, Response<ArrayList<GetLiveLinePojo>> response) {
		try {
			if (response.code() == 200) {
				// Only the first element of the body is read; an empty list throws here and the
				// outer catch just stops the refresh spinner.
				MainJsonData jsonData = new Gson().fromJson(response.body().get(0).getJsondata(), MainJsonData.class);
				// The parsed value is discarded, so a non-numeric or null appversion aborts the
				// whole update through the outer catch before any view is touched.
				Integer.parseInt(jsonData.getJsondata().getAppversion());
				if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {
					Jsondata jData = jsonData.getJsondata();
					MainJsonRuns jsonRuns = new Gson()
							.fromJson(response.body().get(0).getJsonruns(), MainJsonRuns.class);
					Jsonruns jsonRunsData = jsonRuns.getJsonruns();

					fragment.teamAScoreView.setText(jData.getS4());
					fragment.teamANrrView.setText(jData.getNs4());

					fragment.teamBScoreView.setText(jData.getS6());
					fragment.teamBNrrView.setText(jData.getNs6());
					if (jData.getMatchtype().equalsIgnoreCase("Test")) {
						fragment.testTeamAView.setText(jData.getTestTeamA());
						fragment.testTeamBView.setText(jData.getTestTeamB());
						fragment.testTeamARate1View.setText(jData.getTestTeamARate1());
						fragment.testTeamARate2View.setText(jData.getTestTeamARate2());
						fragment.testTeamBRate1View.setText(jData.getTestTeamBRate1());
						fragment.testTeamBRate2View.setText(jData.getTestTeamBRate2());
					}

					//track whether the score changed since the last response
					if (fragment.previousScore.equalsIgnoreCase("")) {
						fragment.scoreChanged = true;
						fragment.previousScore = jData.getScore();
					} else {
						fragment.currentScore = jData.getScore();
						if (fragment.currentScore.equalsIgnoreCase(fragment.previousScore)) {
							fragment.scoreChanged = false;
						} else {
							fragment.scoreChanged = true;
							fragment.previousScore = jData.getScore();
						}
					}

					if (!TextUtils.isEmpty(jData.getCricketexpertAdcontent()))
						fragment.expertAdView.setText(jData.getCricketexpertAdcontent());

					if (jData.getScore().contains("break") || jData.getScore().contains("time")) {
						if (!jData.getLast6Balls().equalsIgnoreCase("------")) {
							if (jData.getTotalballs().equalsIgnoreCase("00")) {
							}
						}
					}

					if (fragment.scoreLabel.getText() != null) {
						if (jData.getScore().length() > 0) {

							fragment.wicketAView.setText(jData.getWicketA());
							fragment.wicketBView.setText(jData.getWicketB());
							fragment.oversLabel.setText("Overs (" + jData.getOversA().trim() + ")");
							fragment.updateRunChase(jData);
						}
					}
					if (fragment.getActivity() != null) {
						if (!TextUtils.isEmpty(jData.getTeamABanner())) {
							// The banner loads only when its URL differs from the cached one, so
							// repeated polls with the same banner skip Glide.
							if (!jData.getTeamABanner().equals(fragment.teamABannerUrl)) {
								fragment.teamABannerUrl = jData.getTeamABanner();
								Glide.with(fragment.context)
										.load(fragment.getImageBaseUrl() + jData.getTeamABanner())
										.apply(new RequestOptions()
										.placeholder(R.drawable.noti_icon)
										.centerCrop()
										.error(R.drawable.noti_icon))
										.into(fragment.teamABannerView);
							}
						}
					}

					if (fragment.getActivity() != null) {
						// As for team A, a null or blank team-B banner is skipped.
						if (!TextUtils.isEmpty(jData.getTeamBBanner()) && !jData.getTeamBBanner().equals(fragment.teamBBannerUrl)) {
							fragment.teamBBannerUrl = jData.getTeamBBanner();
							Glide.with(fragment.context)
									.load(fragment.getImageBaseUrl() + jData.getTeamBBanner())
									.apply(new RequestOptions()
									.placeholder(R.drawable.noti_icon)
									.centerCrop()
									.error(R.drawable.noti_icon))
									.into(fragment.teamBBannerView);
						}
					}

					// A title without "|" is shown whole; otherwise only the part before the first
					// "|" is used.
					if (!jData.getTitle().contains("|")) {
						fragment.titleView.setText(jData.getTitle());
					} else if (jData.getTitle()
							.substring(0, jData.getTitle().indexOf("|")).contains("C.RR")) {
						String title = jData.getTitle()
								.substring(0, jData.getTitle().indexOf("|"));
						String[] parts = title.split("C.RR");
						// This drops the last character before "C.RR", so the text in front of it
						// must not be empty.
						fragment.titleView.setText(parts[0].substring(0, parts[0].length() - 1));

						String[] rr = parts[1].split("R.RR");

						Logger.logDebug("MATCH", "C.RR( " + parts[0] + ")RR(" + parts[1] + ")");
						String crr = "0.0", rrr = "0.0";
						// With a colon, rrr gets the same cleaned text as crr; it is then
						// overwritten when a segment follows "R.RR".
						if (rr[0].contains(":")) {
							rrr = rr[0].replace(":", "");
							if (rr[0].contains(",")) {
								crr = rr[0].replace(":", "").replace(",", "");
							} else {
								crr = rr[0].replace(":", "");
							}
						} else {
							crr = rr[0];
						}

						Logger.logDebug("MATCH", "C.RR( " + crr.trim() + ")RR(" + rrr.trim() + ")");
						// The run-rate views are updated only when "R.RR" is present, so otherwise
						// they keep their earlier text.
						if (rr.length >= 2 && rr[1] != null) {
							if (rr[1].contains(":")) {
								try {
									if (rr[1].contains(",")) {
										rrr = rr[1].replace(":", "").replace(",", "");
									} else {
										rrr = rr[1].replace(":", "");
									}
								} catch (Exception e) {
									Logger.logError("MATCH", "::" + e.getLocalizedMessage());
								}
							} else {
								rrr = rr[1];
							}
							Logger.logDebug("MATCH", "FINAL C.RR( " + crr.trim() + ")RR(" + rrr.trim() + ")");

							fragment.crrView.setText("C.RR(" + crr.trim() + ")");
							fragment.rrView.setText("RR(" + rrr.trim() + ")");
						}
					} else {
						fragment.titleView.setText(jData.getTitle().substring(0, jData.getTitle().indexOf("|")));
					}

					// Batsman and oversB must each contain "|": the text before it and the text
					// after it go to separate views.
					fragment.batsmanView.setText(jData.getBatsman().substring(0, jData.getBatsman().indexOf("|")));
					fragment.batsmanStatsView.setText(jData.getBatsman().substring(jData.getBatsman().indexOf("|")+1));

					//1ST BATSMAN
					String strikerStr = jData.getOversB().substring(0, jData.getOversB().indexOf("|"));
					if (strikerStr != null && strikerStr.length() > 0) {
						String[] striker = strikerStr.split(",");
						if (striker.length > 0) {

							if (striker[0] != null) {
								fragment.player1RunsView.setText(striker[0]);
							}
							// A part with no comma yields one element and leaves the balls as they
							// were.
							if (striker.length > 1 && striker[1] != null) {
								fragment.player1BallsView.setText(striker[1]);
							}
						}
					}


					//2ND BATSMAN
					String nonStrikerStr = jData.getOversB().substring(jData.getOversB().indexOf("|")+1);
					if (nonStrikerStr != null && nonStrikerStr.length() > 0) {
						String[] nonStriker = nonStrikerStr.split(",");
						if (nonStriker.length > 0) {

							if (nonStriker[0] != null) {
								fragment.player2RunsView.setText(nonStriker[0]);
							}
							if (nonStriker.length > 1 && nonStriker[1] != null) {
								fragment.player2BallsView.setText(nonStriker[1]);
							}
						}
					}

					//CALCULATING STRIKE RATE OF PLAYER 2
					if (!TextUtils.isEmpty(fragment.player2RunsView.getText()) && !TextUtils.isEmpty(fragment.player2BallsView.getText())) {
						double runs = Integer.parseInt(fragment.player2RunsView.getText().toString().trim());
						double balls = Integer.parseInt(fragment.player2BallsView.getText().toString().trim());
						double result = (int) ((runs/balls)*100);
						Logger.logDebug(" Srike rate ", result+"");
						fragment.player2StrikeRateView.setText(result+"");
					}

					//CALCULATING STRIKE RATE OF PLAYER 1

					if (!TextUtils.isEmpty(fragment.player1RunsView.getText()) && !TextUtils.isEmpty(fragment.player1BallsView.getText())) {
						double runs = Integer.parseInt(fragment.player1RunsView.getText().toString().trim());
						double balls = Integer.parseInt(fragment.player1BallsView.getText().toString().trim());
						double result = (int) ((runs/balls)*100);
						fragment.player1StrikeRateView.setText(result+"");
					}

					if (jData.getBowler() != null && !jData.getBowler().equals("0")) {
						fragment.bowlerView.setText(jData.getBowler());
					}

					if (jData.getTotalballs() == null) {
						fragment.requiredRunsView.setVisibility(View.GONE);
					} else if (jData.getTotalballs().equalsIgnoreCase("")) {
						fragment.requiredRunsView.setVisibility(View.GONE);
					} else if (jData.getTotalballs().equalsIgnoreCase("0")) {
						fragment.requiredRunsView.setVisibility(View.GONE);
					} else {
						// Values of null, empty, "0" and "00" all skip this block, and
						// requiredRunsView is hidden on every path here, so the text set below is
						// never visible.
						if (!jData.getTotalballs().equalsIgnoreCase("00")) {{
							fragment.requiredRunsView.setVisibility(View.GONE);
							try {
								//TEAM B(CHASE) SCORE
								int teamBRuns = Integer.parseInt(fragment.wicketBView.getText().toString()
										.substring(0, fragment.wicketBView.getText().toString().indexOf("/")));
								//TEAM A SCORE
								int teamARuns = Integer.parseInt(fragment.wicketAView.getText().toString()
										.substring(0, fragment.wicketAView.getText().toString().indexOf("/")));
								//BALLS
								int matchBalls = Integer.parseInt(jData.getTotalballs());
								//CONVERTING TO BALLS
								int overs = Integer.parseInt(jData.getOversA()
										.substring(0, jData.getOversA().indexOf(".")));

								int ballsInOver = Integer.parseInt(jData.getOversA()
										.substring(jData.getOversA().indexOf(".") + 1));
								// Takes the integer before "/" in each wicket label, so the result
								// is the team-B figure minus the team-A figure plus one; with
								// "150/4" and "120/3" it gives 31.
								int runsShort = (teamBRuns - teamARuns) + 1;
								// Derives the balls left from oversA in "overs.balls" form, so
								// with totalballs 120 and oversA "15.2" it gives 120 - 90 - 2 =
								// 28.
								int ballsLeft = (matchBalls - (overs * 6)) - ballsInOver;
								fragment.requiredRunsView.setText(jData.getTeamA() + " needs " + runsShort + " runs in " + ballsLeft + " balls to win");
							} catch (Exception ex) {
								Log.d("", "");
							}
						}}
					}


					fragment.favView.setText(jsonRunsData.getFav());
					fragment.summaryView.setText(jsonRunsData.getSummary().trim());

					// Both branches hide expertViewA, so the bowler value has no effect on
					// visibility.
					if ("0".equalsIgnoreCase(jData.getBowler())) {
						fragment.expertViewA.setVisibility(View.GONE);
					} else {
						fragment.expertViewA.setVisibility(View.GONE);
					}
					fragment.expertViewB.setVisibility(View.GONE);
					// Parsing the timer runs only when the expert flag is "1"; a
					// non-numeric timer then aborts the update.
					if (jData.getCricketExpert() != null && jData.getCricketExpert().trim().equals("1") && fragment.expertTimerCount == Integer.parseInt(jData.getCricketExperttimer().trim())) {
                        if (!TextUtils.isEmpty(jData.getCricketExpertredirecturl())) {
                            if (!TextUtils.isEmpty(jData.getCricketExperturl())) {
                            }
                        }
                    }
					if (!TextUtils.isEmpty(jData.getCricketExpertfooter())) {
						fragment.saveStarParam("starMainfooter", jData.getCricketExpertfooter());
					}
					if (!TextUtils.isEmpty(jData.getCricketExpertfooterurl())) {
						fragment.saveStarParam("starMainfooterurl", jData.getCricketExpertfooterurl());
					}
					if (!TextUtils.isEmpty(jData.getCricketExpertfooterredirect())) {
						fragment.saveStarParam("starMainfooterredirect", jData.getCricketExpertfooterredirect());
					}
				}
				// Null jsondata or jsonruns skips the block above; the spinner stops either way.
				fragment.stopRefresh(fragment.swipeRefresh);


			} else {
				// Responses other than 200 show a toast and stop the refresh indicator.
				fragment.showToast(fragment.context, fragment.context.getString(R.string.api_error));
				fragment.stopRefresh(fragment.swipeRefresh);

			}

		} catch (Exception ex) {
			{
				Log.e("MATCH", "live line update failed", ex);
				fragment.stopRefresh(fragment.swipeRefresh);
			}
		}
	}
}
