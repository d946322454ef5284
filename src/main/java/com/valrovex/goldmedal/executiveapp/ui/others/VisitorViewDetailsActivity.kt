/*
 * Shows one showroom visitor's details, taken from the ShowroomVisitorsData parcelable that the
 * launching Intent carries under ARG_MODEL. onCreate reads that model and its two image URLs, sets
 * up the toolbar with an up arrow, then wires a two-page ViewPager2 to the TabLayout: page 0 gets
 * the model through ContactInfoTabFragment.newInstance and page 1 is an OngoingEnquiryFragment.
 * The menu's edit action hands the same model to VisitorContactInfoActivity.start. modelItem is
 * the state shared by the tab adapter and the menu handler, so onCreate assigns it before
 * bindViewPager creates any fragment.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomVisitorsData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VisitorViewDetailsActivity : AppCompatActivity() {

    /**
     * Stays null when the Intent has no extra under ARG_MODEL; every reader uses a safe call, so a
     * missing extra reaches the contact tab and the edit screen as null rather than crashing here.
     */
    private var modelItem  : ShowroomVisitorsData? = null

    companion object {
        /**
         * Extra key that callers must use when putting the visitor parcelable on the Intent that
         * starts this activity.
         */
        const val ARG_MODEL = "ARG_MODEL"
        private const val REQUEST_CODE_CONTACT_INFO = 444
    }

    private lateinit var imgdots: Array<ImageView?>
    private lateinit var sliderDotspanel: LinearLayout
    private var viewPagerImages: ViewPager? = null
    private var pagerAdapter: ImageViewPagerAdapter? = null
    private lateinit var textViewTitle: TextView
    /**
     * Its size sets both the number of indicator dots and the image adapter's page count (two
     * here), and index 0 and 1 line up with the order of imageLinks.
     */
    private val imageTitles = arrayOf("Picture", "Visiting Card")

    //Main Layout Group Views
    private lateinit var txtVisitorName            : TextView
    private lateinit var txt_visitor_code          : TextView
    private lateinit var txt_visitor_type          : TextView
    private lateinit var txt_lead_type             : TextView
    private lateinit var txt_follow_up_date_time   : TextView
    private lateinit var txt_follow_up_remark      : TextView
    private lateinit var txt_visitor_mobile_no     : TextView
    private lateinit var txt_visitor_email_id      : TextView
    private lateinit var txt_visitor_pincode       : TextView
    private lateinit var txt_visitor_address       : TextView
    private lateinit var txt_visitor_city          : TextView
    private lateinit var txt_visitor_state         : TextView
    private lateinit var txt_products_interested_for : TextView
    private lateinit var txt_company_name          : TextView
    private lateinit var txt_concern_person        : TextView
    private lateinit var txt_designation           : TextView
    private lateinit var txt_company_contact_no    : TextView
    private lateinit var txt_company_email_id      : TextView
    private lateinit var txt_company_pincode       : TextView
    private lateinit var txt_company_address_line_1: TextView
    private lateinit var txt_company_address_line_2: TextView
    private lateinit var txt_company_city          : TextView
    private lateinit var txt_company_state         : TextView
    private lateinit var txt_visitor_1_full_name   : TextView
    private lateinit var txt_visitor_1_type        : TextView
    private lateinit var txt_visitor_1_mobile_no   : TextView
    private lateinit var txt_visitor_2_full_name   : TextView
    private lateinit var txt_visitor_2_type        : TextView
    private lateinit var txt_visitor_2_mobile_no   : TextView

    //Tab Layout group components
    private lateinit var tabLayout : TabLayout
    private lateinit var viewPagerMain : ViewPager2

    /**
     * Filled in onCreate in the same order as imageTitles: index 0 is the visitor photo URL and
     * index 1 the visiting card URL; either entry is null when the model or that field is null.
     */
    private var imageLinks: Array<String?>? = null

    private fun bindUI() {
        txtVisitorName.text              = modelItem?.fullaname
        txt_visitor_code.text            = modelItem?.visitorcode
        txt_visitor_type.text            = modelItem?.visitortype
        txt_lead_type.text               = modelItem?.leadtype
        txt_follow_up_date_time.text     = modelItem?.followupdatetime
        txt_follow_up_remark.text        = modelItem?.followupremark
        txt_visitor_mobile_no.text       = modelItem?.mobile
        txt_visitor_email_id.text        = modelItem?.emailid
        txt_visitor_pincode.text         = modelItem?.pincode
        txt_visitor_address.text         = modelItem?.address
        txt_visitor_city.text            = modelItem?.citynm
        txt_visitor_state.text           = modelItem?.statename
        txt_products_interested_for.text = "► "+(modelItem?.itemid ?: "-")
        txt_company_name.text            = modelItem?.companyname
        txt_concern_person.text          = modelItem?.concernperson
        txt_designation.text             = modelItem?.designation
        txt_company_contact_no.text      = modelItem?.contactno
        txt_company_email_id.text        = modelItem?.companyemail
        txt_company_pincode.text         = modelItem?.companypin
        txt_company_address_line_1.text  = modelItem?.companyAddress1
        txt_company_address_line_2.text  = modelItem?.companyAddress2
        txt_company_city.text            = modelItem?.companyCityName
        txt_company_state.text           = modelItem?.companystatename
        txt_visitor_1_full_name.text     = modelItem?.fullNamevisitor1
        txt_visitor_1_type.text          = modelItem?.typeofvisitor1
        txt_visitor_1_mobile_no.text     = modelItem?.mobilevisitor1
        txt_visitor_2_full_name.text     = modelItem?.fullNamevisitor2
        txt_visitor_2_type.text          = modelItem?.typeofvisitor2
        txt_visitor_2_mobile_no.text     = modelItem?.mobilevisitor2
    }

    private fun bindViewPager() {
        // Passing the activity ties the fragments' lifecycle to it, so FragmentStateAdapter can
        // save and restore them across configuration changes.
        val adapter = TabPagerAdapter(this)
        viewPagerMain.adapter = adapter
        // The adapter must already be set on viewPagerMain before attach(), because the mediator
        // reads the page count from it; the label lambda must stay in step with TabPagerAdapter,
        // where position 0 is the contact page.
        TabLayoutMediator(tabLayout, viewPagerMain
        ) { tab, position ->
            tab.text = if (position == 0) "Contact Information" else "On-going Enquires"
        }.attach()
        // Swiping is turned off, so the user can change pages only by tapping a tab.
        viewPagerMain.isUserInputEnabled = false
    }

    private fun initViews() {
        // setSupportActionBar has to come first; without it supportActionBar is null and the two
        // safe calls below would silently do nothing.
        setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar_main))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        //Tab Layout init.
        tabLayout = findViewById(R.id.tabs)
        // Both lateinit views are assigned here, so initViews must run before bindViewPager
        // touches them.
        viewPagerMain = findViewById(R.id.view_pager2)
    }


    private fun makeImageSlides() {

        imgdots = arrayOfNulls(imageTitles.size)

        for (i in imageTitles.indices) {

            imgdots.set(i, ImageView(this))
            imgdots.get(i)?.setImageDrawable(ResourcesCompat.getDrawable(this.resources, R.drawable.default_dot, null) )

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(8, 0, 8, 0)
            sliderDotspanel.addView(imgdots.get(i), params)
        }

        //select the first dot and set image slide title
        imgdots.get(0)?.setImageDrawable(ResourcesCompat.getDrawable(this.resources, R.drawable.selected_dot,  null))
        textViewTitle.text = imageTitles[0]

        pagerAdapter = ImageViewPagerAdapter()
        viewPagerImages!!.adapter = pagerAdapter

        viewPagerImages!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                for (i in imageTitles.indices) {
                    imgdots.get(i)?.setImageDrawable( ContextCompat.getDrawable(applicationContext, R.drawable.default_dot) )
                }
                imgdots.get(position)?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.selected_dot) )
                textViewTitle.text = imageTitles[position]
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_view_details)

        this.intent?.apply { 
            modelItem = getParcelableExtra(ARG_MODEL)
            // Always builds a two-element array, even when modelItem is null, so the image
            // adapter's get(position) for position 0 or 1 stays in bounds and yields a null URL at
            // worst.
            imageLinks = arrayOf(modelItem?.visitorimg,modelItem?.visitingcardimg)
        }

        // Order matters: the model is read first, then the views are found, then the tabs are
        // bound.
        initViews()
        bindViewPager()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.edit_action_menu, menu)

        val actionEdit = menu?.findItem(R.id.action_edit)

        // An item with a custom action view does not route its clicks to onOptionsItemSelected by
        // itself, so this listener forwards them so that the edit handling lives in one place.
        actionEdit?.actionView?.setOnClickListener {
            onOptionsItemSelected(actionEdit)
        }

        // Returning true keeps the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return  when(item.itemId) {

            R.id.action_edit -> {
                // Passes modelItem as it is, possibly null, and returns true to mark the event as
                // handled.
                VisitorContactInfoActivity.start(this,modelItem)
                true
            }

            else     -> super.onOptionsItemSelected(item)
        }
    }

    inner class ImageViewPagerAdapter : PagerAdapter() {

        private var layoutInflater: LayoutInflater

        init {
            // The inflater is fetched once when the adapter is created and reused for every page.
            layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            // Depends on imgdots having been assigned first; with imageTitles of size 2 this
            // yields two pages.
            return imgdots.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // matches a view to its page.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val view: View = layoutInflater.inflate(R.layout.image_item, container, false)
            val imageView2: ImageView = view.findViewById(R.id.imageViewCarousel)

            // Bound to the activity's lifecycle, so loads stop when it is destroyed; the
            // no_image_logo drawable shows while the URL for this position loads.
            Glide.with(this@VisitorViewDetailsActivity)
                .load(imageLinks?.get(position))
                    .placeholder(R.drawable.no_image_logo)
                    .into(imageView2)

            // The page has to be added to the container by this method itself, since PagerAdapter
            // does not attach the returned object.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Undoes instantiateItem by removing the same view, which is the object that method
            // returned.
            container.removeView(`object` as View)
        }
    }

    private inner class TabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Any position other than 0 yields OngoingEnquiryFragment; with a count of 2 that is only
         * position 1.
         */
        override fun createFragment(position: Int): Fragment {

            return  when(position){
                0 -> ContactInfoTabFragment.newInstance(modelItem)
                else -> OngoingEnquiryFragment.newInstance()
            }
        }

        /**
         * Must equal the number of tab labels produced in bindViewPager.
         */
        override fun getItemCount(): Int = 2
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act exactly like the back button instead of going to a
        // declared parent activity.
        onBackPressed()
        return true
    }
}
