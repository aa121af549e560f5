/*
 * Streams an audio file to a speech-recognition WebSocket in fixed-size frames, using
 * owner.audioFile, the owner's appId and language, and its three status values. The first frame
 * carries the recognition parameters with status 0. Later frames carry status 1, and a final
 * status 2 frame with empty audio ends the stream. A 40 ms sleep after each send paces the file at
 * roughly the rate it would play.
 */
package app.core

import android.util.Base64
import okhttp3.WebSocket
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class AudioStreamRunnable(
    private val owner: SpeechRecognizer,
    private val socket: WebSocket
) : Runnable {

    override fun run() {
        try {
            // At 16000 Hz, 16-bit mono, 1280 bytes is 640 samples, or 40 ms of audio. This matches
            // the sleep at the end of each pass.
            val buffer = ByteArray(1280)
            // It is incremented before every send, so the first frame has seq 1 and each later
            // frame one more.
            var seq = 0
            var audioStatus = owner.StatusFirstFrame
            FileInputStream(owner.audioFile).use { stream ->
                while (true) {
                    seq++
                    val bytesRead = stream.read(buffer)
                    // End of file overrides whatever state is current, so this pass sends the
                    // closing frame. On an empty file this happens on the first pass, and only the
                    // closing frame, with seq 1, is sent.
                    if (bytesRead == -1) {
                        audioStatus = owner.StatusLastFrame
                    }

                    // The branches compare the owner's status values by equality, so each frame
                    // type is reached only if those three values differ.
                    when (audioStatus) {
                        owner.StatusFirstFrame -> {
                            socket.send(
                                """
                                {
                                  "header": {
                                    "app_id": "${owner.appId}",
                                    "status": 0
                                  },
                                  "parameter": {
                                    "iat": {
                                      "domain": "slm",
                                      "language": "mul_cn",
                                      "ln": "${owner.language}",
                                      "accent": "mandarin",
                                      "eos": 6000,
                                      "vinfo": 1,
                                      "result": {
                                        "encoding": "utf8",
                                        "compress": "raw",
                                        "format": "json"
                                      }
                                    }
                                  },
                                  "payload": {
                                    "audio": {
                                      "encoding": "raw",
                                      "sample_rate": 16000,
                                      "channels": 1,
                                      "bit_depth": 16,
                                      "seq": $seq,
                                      "status": 0,
                                      "audio": "${Base64.encodeToString(buffer.copyOf(bytesRead), Base64.NO_WRAP)}"
                                    }
                                  }
                                }
                            """.trimIndent()
                            )
                            // The parameters go out once, and every later chunk takes the continue
                            // branch until end of file.
                            audioStatus = owner.StatusContinueFrame
                        }

                        owner.StatusContinueFrame -> {
                            // Only bytesRead bytes are encoded, so a short read near the end does
                            // not resend stale bytes left in the buffer.
                            socket.send(
                                """
                                {
                                  "header": {
                                    "app_id": "${owner.appId}",
                                    "status": 1
                                  },
                                  "payload": {
                                    "audio": {
                                      "encoding": "raw",
                                      "sample_rate": 16000,
                                      "channels": 1,
                                      "bit_depth": 16,
                                      "seq": $seq,
                                      "status": 1,
                                      "audio": "${Base64.encodeToString(buffer.copyOf(bytesRead), Base64.NO_WRAP)}"
                                    }
                                  }
                                }
                            """.trimIndent()
                            )
                        }

                        owner.StatusLastFrame -> {
                            socket.send(
                                """
                                {
                                  "header": {
                                    "app_id": "${owner.appId}",
                                    "status": 2
                                  },
                                  "payload": {
                                    "audio": {
                                      "encoding": "raw",
                                      "sample_rate": 16000,
                                      "channels": 1,
                                      "bit_depth": 16,
                                      "seq": $seq,
                                      "status": 2,
                                      "audio": ""
                                    }
                                  }
                                }
                            """.trimIndent()
                            )
                            // Leaving the loop lets use close the file. Nothing is sent after the
                            // status 2 frame.
                            break
                        }
                    }
                    Thread.sleep(40L)
                }
            }
        } catch (e: FileNotFoundException) {
            // Any exception here ends the run without sending the status 2 frame.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            // An interrupt during the sleep lands here, so interrupting the thread stops the
            // streaming.
            e.printStackTrace()
        }
    }
}
