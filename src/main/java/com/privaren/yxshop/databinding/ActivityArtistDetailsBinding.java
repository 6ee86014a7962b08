/*
 * Gives typed access to the twenty child views of the artist details layout, whose root is a
 * NestedScrollView. The two inflate overloads build the tree from R.layout.activity_artist_details
 * and pass its root to bind; bind can also be called on its own for a tree inflated elsewhere.
 * bind resolves each id in turn, stops at the first absent view and throws with that id's resource
 * name. Otherwise it hands every found view to the private constructor. After that the object is a
 * fixed set of references, with the root available through getRoot.
 */
package com.privaren.yxshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.view.CircularImage;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privaren.yxshop.R;

/**
 * The fields are public and final and hold whatever views bind found at construction; the binding
 * does not refresh them if the tree later changes.
 */
public final class ActivityArtistDetailsBinding implements ViewBinding {
    /**
     * This is the object bind received, stored after a cast; only getRoot exposes it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView ArtistContent;

    @NonNull
    public final RecyclerView ArtistRecyclerview;

    /**
     * The field is declared as the base module's CircularImage, so the view with id Artistheading
     * must be that class or a subclass for bind's typed assignment to succeed.
     */
    @NonNull
    public final CircularImage Artistheading;

    @NonNull
    public final ImageView Artistlike;

    @NonNull
    public final TextView Artistname;

    /**
     * The field's name matches its type's name. Inside this class, a bare SmartRefreshLayout used
     * as an expression resolves to this field, so static members of the library class need the
     * fully qualified com.scwang.smart.refresh.layout.SmartRefreshLayout here.
     */
    @NonNull
    public final SmartRefreshLayout SmartRefreshLayout;

    @NonNull
    public final ImageView artistShare;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView consultingService;

    @NonNull
    public final TextView disciple;

    @NonNull
    public final TextView from;

    @NonNull
    public final ShapeTextView payMoreAttention;

    @NonNull
    public final RelativeLayout personalRelative;

    @NonNull
    public final TextView tutorProfile;

    @NonNull
    public final TextView tutorStudent;

    @NonNull
    public final TextView worksBrowse;

    @NonNull
    public final TextView worksCollection;

    @NonNull
    public final TextView worksFollow;

    @NonNull
    public final TextView worksNumber;

    @NonNull
    public final TextView worshipAteacher;

    /**
     * The parameters follow the field order, and bind is the only caller. A reordering here must
     * be mirrored in the argument list at the end of bind, because many adjacent parameters share
     * the type TextView and a swap would still compile.
     */
    private ActivityArtistDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView ArtistContent, @NonNull RecyclerView ArtistRecyclerview,
            @NonNull CircularImage Artistheading, @NonNull ImageView Artistlike,
            @NonNull TextView Artistname, @NonNull SmartRefreshLayout SmartRefreshLayout,
            @NonNull ImageView artistShare, @NonNull ImageView back,
            @NonNull TextView consultingService, @NonNull TextView disciple, @NonNull TextView from,
            @NonNull ShapeTextView payMoreAttention, @NonNull RelativeLayout personalRelative,
            @NonNull TextView tutorProfile, @NonNull TextView tutorStudent,
            @NonNull TextView worksBrowse, @NonNull TextView worksCollection,
            @NonNull TextView worksFollow, @NonNull TextView worksNumber,
            @NonNull TextView worshipAteacher) {
        this.rootView = rootView;
        this.ArtistContent = ArtistContent;
        this.ArtistRecyclerview = ArtistRecyclerview;
        this.Artistheading = Artistheading;
        this.Artistlike = Artistlike;
        this.Artistname = Artistname;
        this.SmartRefreshLayout = SmartRefreshLayout;
        this.artistShare = artistShare;
        this.back = back;
        this.consultingService = consultingService;
        this.disciple = disciple;
        this.from = from;
        this.payMoreAttention = payMoreAttention;
        this.personalRelative = personalRelative;
        this.tutorProfile = tutorProfile;
        this.tutorStudent = tutorStudent;
        this.worksBrowse = worksBrowse;
        this.worksCollection = worksCollection;
        this.worksFollow = worksFollow;
        this.worksNumber = worksNumber;
        this.worshipAteacher = worshipAteacher;
    }

    /**
     * Returns the NestedScrollView directly, narrowing the View return type of ViewBinding so
     * callers can use its scroll methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no container layout
        // params until something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false so the call returns the layout's own
        // root, which bind must receive; with true it would return the parent. The parent argument
        // still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_artist_details, parent, false);
        // Attaching happens here instead and assumes parent is non-null whenever attachToParent is
        // true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups run top to bottom and the first null wins: if both from and worksNumber were
        // absent, the break at from leaves id equal to R.id.from, and worksNumber is never
        // checked.
        missingId: {
            id = R.id.Artist_content;
            // Assigning the generic result to a typed local inserts a cast, so a view found under
            // this id whose class is not TextView throws ClassCastException here instead of
            // counting as missing.
            TextView ArtistContent = ViewBindings.findChildViewById(rootView, id);
            if (ArtistContent == null) {
                break missingId;
            }

            id = R.id.Artist_recyclerview;
            RecyclerView ArtistRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (ArtistRecyclerview == null) {
                break missingId;
            }

            id = R.id.Artistheading;
            CircularImage Artistheading = ViewBindings.findChildViewById(rootView, id);
            if (Artistheading == null) {
                break missingId;
            }

            id = R.id.Artistlike;
            ImageView Artistlike = ViewBindings.findChildViewById(rootView, id);
            if (Artistlike == null) {
                break missingId;
            }

            id = R.id.Artistname;
            TextView Artistname = ViewBindings.findChildViewById(rootView, id);
            if (Artistname == null) {
                break missingId;
            }

            id = R.id.SmartRefreshLayout;
            // The local takes the same name as its class. For the rest of this block, that simple
            // name in expression position means the variable, so any added statement needing the
            // class itself must qualify it.
            SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (SmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.artist_share;
            ImageView artistShare = ViewBindings.findChildViewById(rootView, id);
            if (artistShare == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.consulting_service;
            TextView consultingService = ViewBindings.findChildViewById(rootView, id);
            if (consultingService == null) {
                break missingId;
            }

            id = R.id.disciple;
            TextView disciple = ViewBindings.findChildViewById(rootView, id);
            if (disciple == null) {
                break missingId;
            }

            id = R.id.from;
            TextView from = ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = R.id.pay_more_attention;
            ShapeTextView payMoreAttention = ViewBindings.findChildViewById(rootView, id);
            if (payMoreAttention == null) {
                break missingId;
            }

            id = R.id.personal_relative;
            RelativeLayout personalRelative = ViewBindings.findChildViewById(rootView, id);
            if (personalRelative == null) {
                break missingId;
            }

            // Field names drop underscores and change case relative to the ids: tutor_Profile
            // becomes tutorProfile and Artist_content becomes ArtistContent. When tracing a view
            // from the layout file, search by the R.id name.
            id = R.id.tutor_Profile;
            TextView tutorProfile = ViewBindings.findChildViewById(rootView, id);
            if (tutorProfile == null) {
                break missingId;
            }

            id = R.id.tutor_student;
            TextView tutorStudent = ViewBindings.findChildViewById(rootView, id);
            if (tutorStudent == null) {
                break missingId;
            }

            id = R.id.worksBrowse;
            TextView worksBrowse = ViewBindings.findChildViewById(rootView, id);
            if (worksBrowse == null) {
                break missingId;
            }

            id = R.id.worksCollection;
            TextView worksCollection = ViewBindings.findChildViewById(rootView, id);
            if (worksCollection == null) {
                break missingId;
            }

            id = R.id.worksFollow;
            TextView worksFollow = ViewBindings.findChildViewById(rootView, id);
            if (worksFollow == null) {
                break missingId;
            }

            id = R.id.worksNumber;
            TextView worksNumber = ViewBindings.findChildViewById(rootView, id);
            if (worksNumber == null) {
                break missingId;
            }

            id = R.id.worship_ateacher;
            TextView worshipAteacher = ViewBindings.findChildViewById(rootView, id);
            if (worshipAteacher == null) {
                break missingId;
            }

            // Reached only if all twenty lookups returned views. The cast requires the tree's root
            // to be a NestedScrollView; passing a tree whose root is another class throws
            // ClassCastException rather than the missing-view error.
            return new ActivityArtistDetailsBinding(
                (NestedScrollView) rootView, ArtistContent, ArtistRecyclerview, Artistheading,
                Artistlike, Artistname, SmartRefreshLayout, artistShare, back, consultingService,
                disciple, from, payMoreAttention, personalRelative, tutorProfile, tutorStudent,
                worksBrowse, worksCollection, worksFollow, worksNumber, worshipAteacher);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName returns the qualified package:type/entry name, so a layout lacking the
        // back view yields a message ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatched layout is reported here at bind time, so callers never receive a binding
        // with any of its @NonNull view fields left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
