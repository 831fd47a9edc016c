/*
 * Turns each incoming push message into a system notification, optionally with a picture.
 * onMessageReceived parses the data payload with NotificationHandler, loads the message's image
 * URL through Glide as a Bitmap, and calls showNotification from either load callback, passing
 * null when loading fails. showNotification registers the channel, wraps the deep-link extras in a
 * broadcast to MyBroadcastReceiver and posts the notification with that broadcast as its tap
 * action.
 */
package com.selmevan.app.firebaseService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.selmevan.app.R
import com.selmevan.app.model.NotificationMessageData
import com.selmevan.app.module.deepLinks.ui.activity.MyBroadcastReceiver
import com.selmevan.app.util.NotificationHandler

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
  private lateinit var mNotificationManager: NotificationManager
  private lateinit var mPendingIntent: PendingIntent

  private fun showNotification(title: String?, text: String?, messageData: NotificationMessageData, bitmap: Bitmap?) {
    // Epoch seconds truncated to Int serve as both notification id and PendingIntent request code;
    // e.g. 12345678 ms gives 12345, so two messages within one second share an id and the later
    // notify replaces the earlier notification.
    val notificationId = (System.currentTimeMillis() / 1000).toInt()
    val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext);

    mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // From Android O a notification needs a registered channel, and the builder is given that same
    // channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel = NotificationChannel(resources.getString(R.string.default_notification_channel_id), resources.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
      mNotificationManager.createNotificationChannel(notificationChannel)
      notificationBuilder.setChannelId(resources.getString(R.string.default_notification_channel_id))
    }

    val intent = Intent(applicationContext, MyBroadcastReceiver::class.java).apply {
      putExtra("EXTRA_DEEP_LINK_TYPE", messageData.type)
      putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", messageData.deep_link)
      putExtra("EXTRA_NOTIFICATION_ID", messageData.notification_id)
    }

    // Android S requires an explicit mutability flag, so FLAG_IMMUTABLE is used there.
    mPendingIntent = PendingIntent.getBroadcast(
      applicationContext,
      notificationId,
      intent,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )

    notificationBuilder
      .setAutoCancel(true)
      .setContentTitle(title)
      .setContentText(text)
      .setStyle(NotificationCompat.BigTextStyle().bigText(text))
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setDefaults(NotificationCompat.DEFAULT_ALL)

    notificationBuilder.setContentIntent(mPendingIntent)

    // This replaces the BigTextStyle set above, as the builder keeps only one style.
    if (null != bitmap) {
      notificationBuilder.setStyle(
        NotificationCompat.BigPictureStyle().bigPicture(bitmap)
      )
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      notificationBuilder.setSmallIcon(R.drawable.ic_small_notification)
    } else {
      notificationBuilder.setSmallIcon(R.drawable.ic_small_notification)
      notificationBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.red))
    }

    mNotificationManager.notify(notificationId, notificationBuilder.build())
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    remoteMessage.data
    val messageData = NotificationHandler.parseMessage(remoteMessage.data)

    // A missing URL stringifies to "null", which has no dot, so substringAfterLast returns it
    // whole and the null URI passes through unchanged.
    val uri = remoteMessage.notification?.imageUrl
    var bitmapUri: Uri? = null
    // GIF images are not loaded into the notification
    if (uri.toString().substringAfterLast(".") == "gif") {
      bitmapUri = Uri.parse("")
    } else {
      bitmapUri = uri
    }
    // Either callback posts the notification, with the bitmap on success or with no picture on
    // failure.
    Glide.with(applicationContext)
      .asBitmap()
      .load(bitmapUri)
      .into(object: CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

          showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body, messageData, resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          super.onLoadFailed(errorDrawable)

          showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body, messageData, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
      })
  }

  /**
   * Only defers to the superclass; the token is not stored or sent here.
   */
  override fun onNewToken(token: String) {
    super.onNewToken(token)
  }
}
