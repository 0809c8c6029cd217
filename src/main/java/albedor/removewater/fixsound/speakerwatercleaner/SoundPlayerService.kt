/*
 * Builds one second of tone as 16-bit PCM in memory and loops it through a static AudioTrack for a
 * client bound through the binder. play first calls stopPlayback, so a new tone replaces the old
 * one and isPlaying only tells whether a track is held. A failure in building, writing or starting
 * the track releases it before the broadcast.
 */
package albedor.removewater.fixsound.speakerwatercleaner

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.SoundServiceBinder
import kotlin.math.PI
import kotlin.math.sign
import kotlin.math.sin

/**
 * Bound service that plays the cleaning tone in a loop until stopPlayback. Model 3 plays 300 Hz and
 * any other 165 Hz; the opus chip gives a sine wave and any other a square wave. When the audio
 * output fails, "sc.intent.action.UOE" is broadcast locally.
 */
class SoundPlayerService : Service() {

    /**
     * Bound clients reach play and stopPlayback through this.
     */
    private val binder = SoundServiceBinder().also { it.service = this }
    var track: AudioTrack? = null
        private set

    val isPlaying: Boolean
        get() = track != null

    override fun onBind(intent: Intent?): IBinder = binder

    fun play(model: Int, chipId: Int) {
        stopPlayback()
        val frequency = if (model == 3) 300.0 else 165.0
        // One second of 16-bit little-endian mono samples.
        val samples = ByteArray(SAMPLE_RATE * 2)
        for (i in 0 until SAMPLE_RATE) {
            val wave = sin(2 * PI * frequency * i / SAMPLE_RATE)
            // The peak is 80% of full scale: a square-wave sample is ±26213, that is 32767 × 0.8
            // truncated.
            val sample = (Short.MAX_VALUE * 0.8 * (if (chipId == R.id.opus) wave else sign(wave))).toInt()
            // Low byte first, then the high byte, as little-endian PCM needs.
            samples[2 * i] = sample.toByte()
            samples[2 * i + 1] = (sample shr 8).toByte()
        }
        try {
            val audioTrack = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(
                    AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
                )
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(samples.size)
                .build()
            // Set before the write, so the catch's stopPlayback also releases a track that fails
            // later.
            track = audioTrack
            if (audioTrack.write(samples, 0, samples.size) < 0) {
                throw IllegalStateException("Audio output rejected the tone")
            }
            // The end point is in frames, so SAMPLE_RATE covers the whole buffer and -1 loops
            // without end; 300 and 165 cycles fill the second exactly, so the seam has no jump.
            audioTrack.setLoopPoints(0, SAMPLE_RATE, -1)
            audioTrack.play()
        } catch (e: Exception) {
            stopPlayback()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("sc.intent.action.UOE"))
        }
    }

    fun stopPlayback() {
        track?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // Never played.
            }
            it.release()
        }
        track = null
    }

    override fun onDestroy() {
        stopPlayback()
        super.onDestroy()
    }

    companion object {
        const val SAMPLE_RATE = 44100
    }
}
