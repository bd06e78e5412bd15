/*
 * Drives the reward details screen. When the view becomes visible it combines the stored reward
 * and its voting record into one view model and renders both, and it separately keeps the default
 * tag for the order dialog. User actions (wishlist toggle, rating vote, image tap, order) go
 * through the use case or the navigator and report back to the view as progress states, toasts and
 * snackbars. mReward is set only by the combined stream, so addToWishlist, onOrderClicked and
 * onOrderResponse expect that stream to have emitted first; only onImageClicked checks for null.
 */
package com.talronor.clm.mobileapp.rewards.detail.presenter;

import android.app.Dialog;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronor.clm.data.model.OrderAddress;
import com.talronor.clm.data.model.OrderResponse;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardViewModel;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.rewards.detail.usecase.RewardsDetailsUseCase;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsView;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class RewardDetailsPresenter extends NavigationPresenter<RewardDetailsView> {

    private final RewardsDetailsUseCase useCase;
    private Reward mReward;
    private Tag mTag;
    /**
     * Wishlist state for this presenter only: it starts false and changes only on a successful
     * remote add or remove, or is reset when the reward has no price plan.
     */
    private boolean isAddedWishlist = false;

    private String rewardID;
    private String rewardVoteId;

    public RewardDetailsPresenter(Navigator navigator, ImageRenderer renderer, RewardsDetailsUseCase useCase, String rewardID,String rewardVoteId) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
        this.rewardID = rewardID;
        this.rewardVoteId=rewardVoteId;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // combineLatest emits only after both the reward query and the voting query have produced
        // a value, then again whenever either emits, pairing it with the other's latest value. So
        // renderReward can run several times, and if either query never emits, the view stays
        // empty and mReward stays null.
        addLocalSubscription(
            Observable.combineLatest(
                useCase.getRewardDetails(rewardID),
                    useCase.getRewardVotingDetails(rewardVoteId),
                (reward, voting) -> RewardViewModel.builder().id(reward.getId()).reward(reward).rewardVoting(voting).build())
                .subscribe(new BaseSubscriber<RewardViewModel, Presenter>(this) {
                    @Override
                    public void onNext(RewardViewModel rewardViewModel) {
                        super.onNext(rewardViewModel);

                        getView().renderReward(rewardViewModel.getReward(),rewardViewModel.getRewardVoting());
                        // rewardID is replaced by the loaded reward's id, which voteReward later
                        // sends.
                        rewardID = rewardViewModel.getId();
                        mReward = rewardViewModel.getReward();
                    }
                }));

        // The default card, whose code the reward dialog of onOrderResponse draws.
        addLocalSubscription(useCase.showTag().subscribe(new BaseSubscriber<Tag, Presenter>(this) {
            @Override
            public void onNext(Tag tag) {
                super.onNext(tag);
                mTag = tag;
            }
        }));
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public void renderCustomer() {
        super.renderCustomer();
    }

    public void onOrderClicked(OrderAddress orderAddress) {

        getView().renderProgress();
        List<ShoppingCartItem> watingRemoveList = new ArrayList<>();
        List<PricePlan> pricePlanList = mReward.getPricePlans();

        for(PricePlan pricePlan : pricePlanList) {
            if (pricePlan.getChannel().equals("M")) {
                watingRemoveList.add(ShoppingCartItem.builder().points(Long.valueOf(pricePlan.getPoints())).id(pricePlan.getId()).quantity(1).build());
            }
        }

    }

    private void onButtonDialogClicked() {
    }

    /**
     * Builds the reward dialog from its layout, fills in the reward name and start date, and draws
     * the default tag's code into the image once it is ready to draw. It then hands the dialog to
     * the view to show.
     */
    public void onOrderResponse(OrderResponse orderResponse) {

        final Dialog dialog = new Dialog(getView().getActivity());
        dialog.setContentView(R.layout.hbc_dialog_reward);
        ImageView rewardCode = (ImageView) dialog.findViewById(R.id.reward_code);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.reward_close);
        TextView rewardName = (TextView) dialog.findViewById(R.id.reward_name);
        TextView rewardDate = (TextView) dialog.findViewById(R.id.reward_date);
        TextView rewardHour = (TextView) dialog.findViewById(R.id.reward_hour);

        rewardName.setText(mReward.getName());

        // The pattern gives a two-digit day, the full month name and a four-digit year, separated
        // by dashes, in the default locale.
        DateFormat df = new SimpleDateFormat("dd-MMMM-yyyy");

        try {
            // The start date is read as a decimal count of epoch milliseconds. If it is missing or
            // not numeric, the exception is swallowed and the date field keeps whatever the layout
            // set.
            Date date = new Date(Long.parseLong(mReward.getStartDate()));

            rewardDate.setText(df.format(date));
        } catch (Exception e) {

        }


        closeButton.setOnClickListener(view -> dialog.dismiss());

        // The bitmap is built in a pre-draw callback because getBitmap receives the view itself,
        // and the view has its final size only after layout.
        rewardCode.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    rewardCode.setImageBitmap(VirtualCardFragment.getBitmap(rewardCode, mTag));
                } finally {
                    // Removing the listener in finally makes the bitmap build run once, even if
                    // getBitmap throws; without it, every redraw would rebuild the image.
                    rewardCode.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });

        Button button = (Button) dialog.findViewById(R.id.accept_voucher);

        button.setOnClickListener(view -> {
            onButtonDialogClicked();

        });

        getView().renderDialog(dialog);
    }

    /**
     * Toggles the reward on the wishlist: it removes the reward when isAddedWishlist is set and
     * otherwise adds it with one price plan. Progress is shown first and hidden on every path:
     * error, success and the no-plan case.
     */
    public void addToWishList() {

        getView().renderProgress();

        List<PricePlan> list = new ArrayList<>();

        boolean hasPricePlan = false;

        // Only the first price plan is taken
        for (PricePlan pricePlan : mReward.getPricePlans()) {
            list.add(pricePlan);

            hasPricePlan = true;
            break;
        }

        // A reward with no price plans makes no remote call; the flag is reset and the user is
        // asked to select a plan.
        if (hasPricePlan) {

            if (isAddedWishlist) {
                // The whole reward is passed, and the use case picks its first price plan itself.
                addRemoteSubscription(useCase.removeFromWishlist(mReward).subscribe(new BaseSubscriber<Void, Presenter>(this){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(Void o) {
                        super.onNext(o);

                        // The flag and the button change only in onNext, so a failed call leaves
                        // both as they were.
                        isAddedWishlist = false;
                        getView().renderWishListBtn(isAddedWishlist);
                        getView().showToast("Item delete to wishlist");
                        getView().hideProgress();
                    }
                }));
            }
            else {
                addRemoteSubscription(useCase.addToWishlist(mReward,list).subscribe(new BaseSubscriber<Void, Presenter>(this){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(Void o) {
                        super.onNext(o);

                        isAddedWishlist = true;
                        getView().renderWishListBtn(isAddedWishlist);
                        getView().showToast("Item added to wishlist");
                        getView().hideProgress();
                    }
                }));
            }
        }
        else {
            getView().hideProgress();
            isAddedWishlist = false;
            getView().showToast("Select price plan");
        }
    }

    /**
     * Does nothing until a reward has loaded; after that it passes the tapped view and the ids of
     * all reward images to the gallery.
     */
    public void onImageClicked(ImageView imageView){
        if(mReward != null){
            ArrayList<String> fileIds = getIdsFromFile(mReward.getImages());
            getNavigator().navigateToImageGallery(imageView,fileIds,Reward.class);
        }
    }

    public void navigateToOrder(String rewardID,String rewardVoteId){
        getNavigator().navigateToOrderReward(rewardID,rewardVoteId);
    }

    /**
     * A rating of 0 means no star was picked, since the fragment's rate starts at 0, so an error
     * is shown and the rating dialog stays open. Otherwise the dialog closes before the vote is
     * sent for the current rewardID.
     */
    public void voteReward(int rewardVoting) {
        if(rewardVoting==0){
            getView().showToast(getStringFromId(R.string.error_rewardMinVoteValue));
        }else{
            getView().dissmisRating();
            addLocalSubscription(useCase.voteReward(rewardID,rewardVoting).subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this){
                @Override
                public void onNext(ClmBaseError vote) {
                    // The success snackbar is shown before the base subscriber handles the value.
                    getView().showSnackbar(getStringFromId(R.string.success_reward_voted));
                    super.onNext(vote);
                }
            }));
        }
    }
}
