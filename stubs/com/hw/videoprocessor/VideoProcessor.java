// Stand-in for VideoProcessor (com.hw.videoprocessor): not served by any registry.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Re-encodes a video's picture as H.264 at a chosen bitrate (the decoder draws straight onto the
 * encoder's input surface) and copies its audio track unchanged into an MP4.
 */
public final class VideoProcessor {

    private static final long TIMEOUT_US = 10000;

    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static final class Processor {
        private final Context context;
        private String input;
        private String output;
        private int bitrate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Runs the whole job on the calling thread; call it off the main thread.
         */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            new Job(this).run();
        }
    }

    private static final class Job {
        private final Processor processor;
        private MediaExtractor videoExtractor;
        private MediaExtractor audioExtractor;
        private MediaCodec decoder;
        private MediaCodec encoder;
        private Surface inputSurface;
        private MediaMuxer muxer;
        private int muxerVideoTrack = -1;
        private int muxerAudioTrack = -1;
        private MediaFormat audioFormat;
        private long durationUs;

        Job(Processor processor) {
            this.processor = processor;
        }

        void run() throws IOException {
            try {
                videoExtractor = new MediaExtractor();
                videoExtractor.setDataSource(processor.input);
                int videoTrack = selectTrack(videoExtractor, "video/");
                if (videoTrack < 0) {
                    throw new IOException("no video track in " + processor.input);
                }
                videoExtractor.selectTrack(videoTrack);
                MediaFormat videoFormat = videoExtractor.getTrackFormat(videoTrack);
                durationUs = videoFormat.containsKey(MediaFormat.KEY_DURATION) ? videoFormat.getLong(MediaFormat.KEY_DURATION) : 0;

                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(processor.input);
                int audioTrack = selectTrack(audioExtractor, "audio/");
                if (audioTrack >= 0) {
                    audioExtractor.selectTrack(audioTrack);
                    audioFormat = audioExtractor.getTrackFormat(audioTrack);
                }

                int width = videoFormat.getInteger(MediaFormat.KEY_WIDTH);
                int height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT);
                int frameRate = videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                        ? videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
                int rotation = videoFormat.containsKey(MediaFormat.KEY_ROTATION)
                        ? videoFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;

                MediaFormat encoderFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                encoderFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                encoderFormat.setInteger(MediaFormat.KEY_BIT_RATE, processor.bitrate > 0 ? processor.bitrate : width * height * 4);
                encoderFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                encoderFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                inputSurface = encoder.createInputSurface();
                encoder.start();

                videoFormat.setInteger(MediaFormat.KEY_ROTATION, 0);
                decoder = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(videoFormat, inputSurface, null, 0);
                decoder.start();

                muxer = new MediaMuxer(processor.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                muxer.setOrientationHint(rotation);

                transcodeVideo();
                copyAudio();
                progress(1f);
            } finally {
                release();
            }
        }

        private static int selectTrack(MediaExtractor extractor, String prefix) {
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(prefix)) {
                    return i;
                }
            }
            return -1;
        }

        private void transcodeVideo() {
            MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            while (!encoderDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(index);
                        int size = videoExtractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int index = decoder.dequeueOutputBuffer(decoderInfo, TIMEOUT_US);
                    if (index >= 0) {
                        boolean render = decoderInfo.size > 0;
                        decoder.releaseOutputBuffer(index, render);
                        if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                    }
                }
                int index = encoder.dequeueOutputBuffer(encoderInfo, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    if (audioFormat != null) {
                        muxerAudioTrack = muxer.addTrack(audioFormat);
                    }
                    muxer.start();
                } else if (index >= 0) {
                    ByteBuffer encoded = encoder.getOutputBuffer(index);
                    boolean config = (encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (!config && encoderInfo.size > 0 && muxerVideoTrack >= 0 && encoded != null) {
                        encoded.position(encoderInfo.offset);
                        encoded.limit(encoderInfo.offset + encoderInfo.size);
                        muxer.writeSampleData(muxerVideoTrack, encoded, encoderInfo);
                        if (durationUs > 0) {
                            // The video is most of the work; the audio copy is the last tenth.
                            progress(Math.min(0.9f, 0.9f * encoderInfo.presentationTimeUs / durationUs));
                        }
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encoderDone = true;
                    }
                }
            }
        }

        private void copyAudio() {
            if (muxerAudioTrack < 0) {
                return;
            }
            int maxSize = audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = audioExtractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, audioExtractor.getSampleTime(), audioExtractor.getSampleFlags());
                muxer.writeSampleData(muxerAudioTrack, buffer, info);
                audioExtractor.advance();
            }
        }

        private void progress(float value) {
            if (processor.listener != null) {
                processor.listener.onProgress(value);
            }
        }

        private void release() {
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (IllegalStateException ignored) {
                    // not started
                }
                decoder.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (IllegalStateException ignored) {
                    // not started
                }
                encoder.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
            }
            if (muxer != null) {
                try {
                    if (muxerVideoTrack >= 0) {
                        muxer.stop();
                    }
                } catch (IllegalStateException ignored) {
                    // nothing written
                }
                muxer.release();
            }
            if (videoExtractor != null) {
                videoExtractor.release();
            }
            if (audioExtractor != null) {
                audioExtractor.release();
            }
        }
    }
}
