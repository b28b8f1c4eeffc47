/*
 * Callback through which GetRatings delivers its loaded rating prompts on the UI thread.
 */
package cg.cits.koumbangai;

import java.util.ArrayList;

interface GetRatingsInterface {
    void ratingsLoaded(ArrayList<RatingItem> ratingItems);
}
