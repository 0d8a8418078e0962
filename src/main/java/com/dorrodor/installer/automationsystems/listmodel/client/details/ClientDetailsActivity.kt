/*
 * Opens a client's details screen on its own. The Client is written as JSON into the intent, read
 * back in onCreate with the same Gson, and shown in a ClientDetailFragment with the location bar
 * hidden.
 */
package com.dorrodor.installer.automationsystems.listmodel.client.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorrodor.R
import com.dorrodor.business.mappers.DateTimeGsonParser
import com.dorrodor.business.model.installer.Client
import com.dorrodor.common.view.SCActivity
import org.joda.time.DateTime

class ClientDetailsActivity: SCActivity() {

    companion object {

        /**
         * The Gson instance has the DateTime adapter registered, and both writing and reading use
         * it, so Joda date fields round-trip in one format.
         */
        val gson: Gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeGsonParser()).create()

        fun startActivity(context: Context?, item: Client) {
            (context)?.let {

                val i = Intent(context, ClientDetailsActivity::class.java)

                val bundle = Bundle()
                // Stored as a JSON String, which is Serializable, and read back with getString
                // under the same key.
                bundle.putSerializable("Client", gson.toJson(item))
                i.putExtras(bundle)

                context.startActivity(i)
            }
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false
    override fun checkLocationBLEPermissions() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)

        val args = intent.extras
        val client = gson.fromJson<Client>(args?.getString("Client"), Client::class.java)

        val fragment = ClientDetailFragment.instance(client, false)
        pushFragment(fragment, R.id.frame_container)
    }
}
