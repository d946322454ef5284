/*
 * Shows one showroom visitor record, passed in as a Parcelable argument, as a two-page image
 * slider above a set of text fields. onCreate unpacks the record and collects its two image URLs.
 * onCreateView then inflates the layout, looks up every view, builds the slider with its dot
 * indicators, and copies the record's fields into the text views. That order matters: initViews
 * must run first because the other two steps use the lateinit views it sets. newInstance is how
 * the record gets into the argument bundle.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomVisitorsData

class ContactInfoTabFragment : Fragment() {

    /**
     * Stays null when the fragment has no arguments or the bundle holds null; every field in
     * bindUI then resolves to null and the text views show no text.
     */
    private var modelItem: ShowroomVisitorsData? = null

    private lateinit var txtVisitorName: TextView
    private lateinit var txt_visitor_code: TextView
    private lateinit var txt_visitor_type: TextView
    private lateinit var txt_lead_type: TextView
    private lateinit var txt_follow_up_date_time: TextView
    private lateinit var txt_follow_up_remark: TextView
    private lateinit var txt_visitor_mobile_no: TextView
    private lateinit var txt_visitor_email_id: TextView
    private lateinit var txt_visitor_pincode: TextView
    private lateinit var txt_visitor_address: TextView
    private lateinit var txt_visitor_city: TextView
    private lateinit var txt_visitor_state: TextView
    private lateinit var txt_products_interested_for: TextView
    private lateinit var txt_company_name: TextView
    private lateinit var txt_concern_person: TextView
    private lateinit var txt_designation: TextView
    private lateinit var txt_company_contact_no: TextView
    private lateinit var txt_company_email_id: TextView
    private lateinit var txt_company_pincode: TextView
    private lateinit var txt_company_address_line_1: TextView
    private lateinit var txt_company_address_line_2: TextView
    private lateinit var txt_company_city: TextView
    private lateinit var txt_company_state: TextView
    private lateinit var txt_visitor_1_full_name: TextView
    private lateinit var txt_visitor_1_type: TextView
    private lateinit var txt_visitor_1_mobile_no: TextView
    private lateinit var txt_visitor_2_full_name: TextView
    private lateinit var txt_visitor_2_type: TextView
    private lateinit var txt_visitor_2_mobile_no: TextView

    /**
     * Copies each record field into its matching view using null-safe reads, so a missing record
     * blanks the views instead of throwing. Only the products field gets a fallback value.
     */
    private fun bindUI() {
        txtVisitorName.text = modelItem?.fullaname
        txt_visitor_code.text = modelItem?.visitorcode
        txt_visitor_type.text = modelItem?.visitortype
        txt_lead_type.text = modelItem?.leadtype
        txt_follow_up_date_time.text = modelItem?.followupdatetime
        txt_follow_up_remark.text = modelItem?.followupremark
        txt_visitor_mobile_no.text = modelItem?.mobile
        txt_visitor_email_id.text = modelItem?.emailid
        txt_visitor_pincode.text = modelItem?.pincode
        txt_visitor_address.text = modelItem?.address
        txt_visitor_city.text = modelItem?.citynm
        txt_visitor_state.text = modelItem?.statename
        // With itemid "12" this shows "► 12"; with a null itemid or no record it shows "► -".
        txt_products_interested_for.text = "► ${modelItem?.itemid ?: "-"}"
        txt_company_name.text = modelItem?.companyname
        txt_concern_person.text = modelItem?.concernperson
        txt_designation.text = modelItem?.designation
        txt_company_contact_no.text = modelItem?.contactno
        txt_company_email_id.text = modelItem?.companyemail
        txt_company_pincode.text = modelItem?.companypin
        txt_company_address_line_1.text = modelItem?.companyAddress1
        txt_company_address_line_2.text = modelItem?.companyAddress2
        txt_company_city.text = modelItem?.companyCityName
        txt_company_state.text = modelItem?.companystatename
        txt_visitor_1_full_name.text = modelItem?.fullNamevisitor1
        txt_visitor_1_type.text = modelItem?.typeofvisitor1
        txt_visitor_1_mobile_no.text = modelItem?.mobilevisitor1
        txt_visitor_2_full_name.text = modelItem?.fullNamevisitor2
        txt_visitor_2_type.text = modelItem?.typeofvisitor2
        txt_visitor_2_mobile_no.text = modelItem?.mobilevisitor2
    }

    /**
     * Must run before makeImageSlides and bindUI, since both read lateinit views set here; reading
     * one earlier throws UninitializedPropertyAccessException. viewPager is nullable, so a layout
     * without that id leaves it null and the !! in makeImageSlides would throw.
     */
    private fun initViews(view: View) {
        viewPager = view.findViewById(R.id.viewPager)
        sliderDotspanel = view.findViewById(R.id.SliderDots)
        textViewTitle = view.findViewById(R.id.txt_image_title)
        txtVisitorName = view.findViewById(R.id.txt_visitor_name)
        txt_visitor_code = view.findViewById(R.id.txt_visitor_code)
        txt_visitor_type = view.findViewById(R.id.txt_visitor_type)
        txt_lead_type = view.findViewById(R.id.txt_lead_type)
        txt_follow_up_date_time = view.findViewById(R.id.txt_follow_up_date_time)
        txt_follow_up_remark = view.findViewById(R.id.txt_follow_up_remark)
        txt_visitor_mobile_no = view.findViewById(R.id.txt_visitor_mobile_no)
        txt_visitor_email_id = view.findViewById(R.id.txt_visitor_email_id)
        txt_visitor_pincode = view.findViewById(R.id.txt_visitor_pincode)
        txt_visitor_address = view.findViewById(R.id.txt_visitor_address)
        txt_visitor_city = view.findViewById(R.id.txt_visitor_city)
        txt_visitor_state = view.findViewById(R.id.txt_visitor_state)
        txt_products_interested_for = view.findViewById(R.id.txt_products_interested_for)
        txt_company_name = view.findViewById(R.id.txt_company_name)
        txt_concern_person = view.findViewById(R.id.txt_concern_person)
        txt_designation = view.findViewById(R.id.txt_designation)
        txt_company_contact_no = view.findViewById(R.id.txt_company_contact_no)
        txt_company_email_id = view.findViewById(R.id.txt_company_email_id)
        txt_company_pincode = view.findViewById(R.id.txt_company_pincode)
        txt_company_address_line_1 = view.findViewById(R.id.txt_company_address_line_1)
        txt_company_address_line_2 = view.findViewById(R.id.txt_company_address_line_2)
        txt_company_city = view.findViewById(R.id.txt_company_city)
        txt_company_state = view.findViewById(R.id.txt_company_state)
        txt_visitor_1_full_name = view.findViewById(R.id.txt_visitor_1_full_name)
        txt_visitor_1_type = view.findViewById(R.id.txt_visitor_1_type)
        txt_visitor_1_mobile_no = view.findViewById(R.id.txt_visitor_1_mobile_no)
        txt_visitor_2_full_name = view.findViewById(R.id.txt_visitor_2_full_name)
        txt_visitor_2_type = view.findViewById(R.id.txt_visitor_2_type)
        txt_visitor_2_mobile_no = view.findViewById(R.id.txt_visitor_2_mobile_no)
    }

    private var viewPager: ViewPager? = null
    private var pagerAdapter: ImageViewPagerAdapter? = null
    private lateinit var sliderDotspanel: LinearLayout
    private lateinit var textViewTitle: TextView
    /**
     * Holds one dot per page; its size is also the page count the adapter reports.
     */
    private lateinit var imgdots: Array<ImageView>
    /**
     * Index 0 is the visitor picture and index 1 the visiting card, matching imageTitles; it stays
     * null when no arguments were supplied.
     */
    private var imageLinks: Array<String?>? = null
    /**
     * Indexed by page position, in the same order as imageLinks.
     */
    private val imageTitles = arrayOf("Picture", "Visiting Card")


    /**
     * Builds the dot row, shows page 0's state, attaches the adapter and keeps dots and title in
     * step with swipes. imgdots is filled before the adapter is created because getCount reads its
     * size.
     */
    private fun makeImageSlides() {
        // The page count of 2 is fixed here and in both 0..1 loops, imageLinks and imageTitles.
        // Changing the number of pages means changing all of them together.
        imgdots = Array(2) { ImageView(requireContext()) }

        for (i in 0..1) {
            imgdots[i].setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.default_dot, null))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the spacing between dots is 8 px on each side at any
            // screen density.
            params.setMargins(8, 0, 8, 0)
            sliderDotspanel.addView(imgdots[i], params)
        }

        // Page 0 is shown first and no selection event fires for it, so its dot and title are set
        // by hand here.
        imgdots[0].setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.selected_dot, null))
        textViewTitle.text = imageTitles[0]
        pagerAdapter = ImageViewPagerAdapter()
        viewPager!!.adapter = pagerAdapter

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Resets every dot, then highlights the chosen one. For example, swiping to position 1
            // leaves dot 0 plain, highlights dot 1 and sets the title to "Visiting Card".
            override fun onPageSelected(position: Int) {
                for (i in 0..1) {
                    imgdots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.default_dot))
                }
                imgdots[position].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.selected_dot))
                textViewTitle.text = imageTitles[position]
            }
        })
    }

    /**
     * Runs before onCreateView, so modelItem and imageLinks are ready when the views are bound.
     * Without arguments imageLinks stays null, and the adapter then passes Glide a null model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modelItem = it.getParcelable(ARG_MODEL)

            // The order fixes which URL each page shows: the visitor image on page 0 and the
            // visiting card on page 1.
            imageLinks = arrayOf(modelItem?.visitorimg, modelItem?.visitingcardimg)
        }
    }

    /**
     * initViews, makeImageSlides and bindUI must run in this order, because later steps depend on
     * views and state set by earlier ones.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contact_info_tab, container, false)


        initViews(view)
        makeImageSlides()
        bindUI()

        return view
    }

    // Adapter showing the visitor picture and the visiting card image
    inner class ImageViewPagerAdapter : PagerAdapter() {
        /**
         * Taken from the fragment's context when the adapter is built, so the adapter can only be
         * created while the fragment is attached; requireContext throws otherwise.
         */
        private lateinit var layoutInflater: LayoutInflater

        init {
            layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        /**
         * Always 2, because imgdots is always built with two entries.
         */
        override fun getCount(): Int = imgdots.size

        /**
         * Each page's key is its own root view, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = (view === obj)

        /**
         * Inflates one page, starts loading the image for that position and adds the page to the
         * container. The returned view is the key later checked by isViewFromObject and removed by
         * destroyItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(R.layout.image_item, container, false)
            val imageView: ImageView = view.findViewById(R.id.imageViewCarousel)

            // The placeholder shows until the load finishes. With a null imageLinks array, the
            // safe call passes a null model.
            Glide.with(requireContext())
                .load(imageLinks?.get(position))
                .placeholder(R.drawable.no_image_logo)
                .into(imageView)

            container.addView(view)
            return view
        }

        /**
         * Removes the same view that instantiateItem added, since that view is the page's key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance when writing the record and onCreate when reading it.
         */
        const val ARG_MODEL = "ARG_MODEL"

        @JvmStatic
        fun newInstance(modelItem: ShowroomVisitorsData?) = ContactInfoTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MODEL, modelItem)
            }
        }
    }
}
