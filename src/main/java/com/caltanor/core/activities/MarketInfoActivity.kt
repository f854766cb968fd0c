/*
 * Shows the details of the market held by BrandSession: photos, contact data, a drive-thru or
 * delivery label, three read-only star ratings and a list of reviews. onCreate inflates the
 * binding, tints the rating stars, and sends requests for operating days and payment types whose
 * results go to listener objects that hold this activity. onResume reads the market again each
 * time the screen comes back, fills the views, then asks for visible reviews and sizes the review
 * list to show every item. A VIEW intent with data, whether it arrives in onCreate or onNewIntent,
 * opens SplashActivity in a fresh task, and callPhone calls the shown number once CALL_PHONE is
 * granted.
 */
package com.caltanor.core.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.R
import com.caltanor.core.model.Review
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.model.PaymentType
import login2.BackAwareActivity
import views.binding.MarketInfoBinding
import app.impulse.BrandSession
import app.crm2.AnalyticsEvents
import services.AppServices
import app.listeners.MarketOperatingDaysLambda
import app.listeners.MarketPaymentTypesLambda
import app.navigation.ActivityNavigator
import app.adapters.PhotoAdapter
import app.fuel.retry.PhoneFormatter
import app.fuel.retry.DrawableTint

class MarketInfoActivity : BackAwareActivity() {

    /**
     * Set in onCreate and read by onResume, the reviews callback and callPhone, so none of those
     * may run before onCreate.
     */
    lateinit var binding: MarketInfoBinding

    /**
     * Ignores its view argument and closes this screen.
     */
    fun back(view: View) {
        finish()
    }

    companion object {
        @JvmField
        val initialCount = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MarketInfoBinding.inflate(getLayoutInflater())
        val view = binding.getRoot()
        setContentView(view)
        // Layer 2 of a RatingBar's progress LayerDrawable is the filled-star layer, so only filled
        // stars take the green. If a bar's drawable is not a LayerDrawable or lacks that layer,
        // the exception is printed, the remaining bars keep their default colour, and the rest of
        // onCreate still runs.
        try {
            val context = getApplicationContext()
            val markerColor = ContextCompat.getColor(context, R.color.green_darker)
            val starLayers = binding.deliveryTimeRatingBar.getProgressDrawable() as LayerDrawable
            val star = starLayers.getDrawable(2)
            DrawableTint.tint(star, markerColor)
            val starLayers2 = binding.itemsQualityRatingBar.getProgressDrawable() as LayerDrawable
            val star2 = starLayers2.getDrawable(2)
            DrawableTint.tint(star2, markerColor)
            val starLayers3 = binding.itemsVarietyRatingBar.getProgressDrawable() as LayerDrawable
            val star3 = starLayers3.getDrawable(2)
            DrawableTint.tint(star3, markerColor)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // With no market, or a market whose id is null, the request is sent with id "0".
        var marketId: Any = 0

        val market = BrandSession.getMarket()
        if (market != null) {
            marketId = market.id ?: 0
        }

        // The cast lets the listener object be passed where the service expects a function of this
        // shape; the listener receives the days and the activity.
        AppServices.apiService.getOperatingDays(null, null, null, marketId.toString(), MarketOperatingDaysLambda(this) as (List<OperatingDay>?, String?, String?) -> Unit)

        // Same fallback as above: a missing market or null id gives "0" for the payment types
        // request.
        val id: Any
        val market2 = BrandSession.getMarket()
        if (market2 != null) {
            id = market2.id ?: 0
        } else {
            id = 0
        }
        val apiServices = AppServices.apiService
        apiServices.getPaymentTypes(null, id.toString(), MarketPaymentTypesLambda(this) as (List<PaymentType>?, String?) -> Unit)

        // A deep link opened here is handed on to the splash screen
        val intent = getIntent()
        val context = getApplicationContext()
        val action = intent.getAction()
        val uri = intent.getData()
        // Only a VIEW action that carries data is handed on. NEW_TASK with CLEAR_TASK starts the
        // splash screen in a new task that replaces this one, including this activity.
        if (Intent.ACTION_VIEW == action && uri != null) {
            ActivityNavigator.open(context, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        // A deep link opened here is handed on to the splash screen
        super.onNewIntent(intent)
        val context = getApplicationContext()
        val action = intent.getAction()
        val uri = intent.getData()
        if (Intent.ACTION_VIEW == action && uri != null) {
            ActivityNavigator.open(context, SplashActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    /**
     * Runs on every return to the screen, so the views always show the market currently held by
     * BrandSession.
     */
    public override fun onResume() {
        super.onResume()
        val market = BrandSession.getMarket()
        if (market != null) {
            binding.recyclerView.setHasFixedSize(true)
            // Turning nested scrolling off stops this list from scrolling apart from the screen
            // that contains it.
            binding.recyclerView.setNestedScrollingEnabled(false)
            val someContext = getApplicationContext()
            val layoutManager = LinearLayoutManager(someContext, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.setLayoutManager(layoutManager)
            // A null photo list becomes an empty list and a null logo becomes an empty string
            // before they reach PhotoAdapter.
            binding.photosViewPager.setAdapter(PhotoAdapter(
                    if (market.photos != null) market.photos else emptyList<String>(),
                    if (market.logoUrl != null) market.logoUrl else ""
            ))
            // The empty configure block gives one tab per pager page with no text or icon. attach
            // keeps the tab count matched to the pager's adapter.
            TabLayoutMediator(
                    binding.photosTabLayout,
                    binding.photosViewPager
            ) { _, _ -> }.attach()


            binding.marketNameTextView.setText(market.name)
            binding.marketDescriptionTextView.setText(market.description)
            binding.marketEmailTextView.setText(market.email)
            binding.marketPhoneNumberTextView.setText(market.phoneNumber)

            // The second number is shown only when it is neither null nor empty. Otherwise its
            // visibility stays as the layout left it.
            if (market.secondPhoneNumber != null && market.secondPhoneNumber != "") {
                binding.marketSecondPhoneNumberTextView.setText(market.secondPhoneNumber)
                binding.marketSecondPhoneNumberTextView.setVisibility(View.VISIBLE)
            }


            // A market with no drive-thru gets info_delivery, and the view's visibility is left
            // unchanged. A drive-thru without delivery gets info_drive_thru, and a drive-thru with
            // delivery gets info_drive_thru_delivery.
            if (market.hasDrivethru) {
                binding.hasDrivethruTextView.setVisibility(View.VISIBLE)
                if (!market.isDelivery) {
                    binding.hasDrivethruTextView.setText(R.string.info_drive_thru)
                } else {
                    binding.hasDrivethruTextView.setText(R.string.info_drive_thru_delivery)
                }
            } else {
                binding.hasDrivethruTextView.setText(R.string.info_delivery)
            }

            val deliveryFactor = market.deliveryTimeRating.toFloat()
            val qualityFactor = market.itemsQualityRating.toFloat()
            val varietyFactor = market.itemsVarietyRating.toFloat()
            // As indicators the bars only display a value and cannot be changed by touch. Each
            // content description is built from the same float, for example 4.5.
            binding.deliveryTimeRatingBar.setIsIndicator(true)
            binding.itemsQualityRatingBar.setIsIndicator(true)
            binding.itemsVarietyRatingBar.setIsIndicator(true)
            binding.deliveryTimeRatingBar.setRating(deliveryFactor)
            binding.itemsQualityRatingBar.setRating(qualityFactor)
            binding.itemsVarietyRatingBar.setRating(varietyFactor)
            binding.deliveryTimeRatingBar.setContentDescription(getString(R.string.marketinfo_note_accessibility, deliveryFactor))
            binding.itemsQualityRatingBar.setContentDescription(getString(R.string.marketinfo_note_accessibility, qualityFactor))
            binding.itemsVarietyRatingBar.setContentDescription(getString(R.string.marketinfo_note_accessibility, varietyFactor))
        }

        // If the market or its id is missing, the reviews request gets an empty string, not the
        // "0" the other requests use.
        var marketId = ""
        val market2 = BrandSession.getMarket()
        if (market2 != null) {
            val marketIdValue = market2.id
            if (marketIdValue != null) {
                marketId = marketIdValue
            }
        }
        AppServices.apiService
                .getVisibleReviews(marketId) { dReviews: List<Review>?, success: String? ->
                    val reviews: List<String> = if (dReviews != null) {
                        // Keeps only reviews whose text is longer than 3 characters. For example
                        // "Good" (4) stays and "ok!" (3) is dropped. A null review list gives an
                        // empty adapter.
                        val reviewsOnly: MutableList<Review> = java.util.ArrayList()
                        for (rev in dReviews) {
                            if (rev.text.length > 3) {
                                reviewsOnly.add(rev)
                            }
                        }
                        val collectionSizeOrDefault = reviewsOnly.size
                        val list = java.util.ArrayList<String>(collectionSizeOrDefault)
                        for (item in reviewsOnly) {
                            list.add(item.text)
                        }
                        list
                    } else {
                        emptyList()
                    }
                    val adapter = ArrayAdapter(applicationContext, R.layout.reviews_layout_item, reviews)
                    binding.reviewsListView.setAdapter(adapter)

                    // Size the reviews list to the full height of its items

                    var totalHeight = initialCount
                    binding.reviewsListView.let {
                        val adapter = it.adapter
                        // Items are measured at most as wide as the list, so long reviews wrap.
                        val desiredWidth = View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.AT_MOST)
                        adapter?.let {
                            var view: View? = null
                            // One view is passed back in as the recycled view on each pass, so
                            // only the first item gets the new layout params. With an UNSPECIFIED
                            // height, each item reports its full wrapped height.
                            for (i in 0
                                    until it.count) {
                                view = it.getView(i, view, binding.reviewsListView)
                                if (i == 0) {
                                    view.setLayoutParams(ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
                                }
                                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                                totalHeight += view.getMeasuredHeight()
                            }
                            binding.reviewsListView.let { listView ->
                                listView.layoutParams?.let { params ->
                                    params.height = totalHeight + (listView.dividerHeight * (adapter.getCount() - 1))
                                    listView.setLayoutParams(params)
                                }
                            }
                        }
                    }
                }


        // Logged on every resume, not only the first time the screen opens.
        AnalyticsEvents.logScreenView(this, "tela_informacoes_das_lojas")
    }

    fun callPhone(view: View?) {
        // Dials the number as displayed, which comes from market.phoneNumber, after PhoneFormatter
        // has processed it.
        val uri = PhoneFormatter.format(binding.marketPhoneNumberTextView.getText().toString())
        // ACTION_CALL places the call directly rather than opening the dialer, which needs the
        // CALL_PHONE permission: without it, it is asked for and the user taps again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 9. No call is placed on this tap, because the method returns right
            // after asking for the permission.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 9)
            return
        }
        // The tel: scheme makes the Intent target the phone number.
        val call = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + uri))
        startActivity(call)
    }

}
