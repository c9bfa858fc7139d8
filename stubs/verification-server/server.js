// Stand-in for the verification server that the SDK talks to (the real one cannot be had), for the
// tests and the start command: one HTTPS server on 127.0.0.1:443 serving the REST calls (init,
// i18n labels, step uploads) and socket.io 2.x at /ws/socket.io (/verification-flow, /sdk-stats).
// Flows are data (flows.json, keyed by flow id); every answer is computed from the request.
'use strict';
const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');

const read = (f) => JSON.parse(fs.readFileSync(path.join(__dirname, f), 'utf8'));
const flows = read('flows.json');
const { labels, countries } = read('data.json');
const certs = process.env.CERTS_DIR || path.join(__dirname, '..', 'certs');
const sessions = new Map(); // token -> session
const hex = (n) => crypto.randomBytes(n).toString('hex');

function send(res, status, body) {
  res.writeHead(status, { 'content-type': 'application/json' });
  res.end(JSON.stringify(body));
}
const refuse = (res, status, code, message) => send(res, status, { code, message });

// multipart/form-data -> { fields: {name: text}, files: {name: {filename, contentType, size}} }
function parseMultipart(buf, contentType) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(contentType);
  if (!m) return null;
  const delim = Buffer.from('--' + (m[1] || m[2]));
  const out = { fields: {}, files: {} };
  let start = buf.indexOf(delim);
  while (start >= 0) {
    const next = buf.indexOf(delim, start + delim.length);
    if (next < 0) break;
    const part = buf.subarray(start + delim.length + 2, next - 2);
    const sep = part.indexOf('\r\n\r\n');
    if (sep >= 0) {
      const head = part.subarray(0, sep).toString();
      const body = part.subarray(sep + 4);
      const param = (k) => { const r = new RegExp(`[; ]${k}=(?:"([^"]*)"|([^;\\s]*))`, 'i').exec(head); return r ? r[1] ?? r[2] : undefined; };
      const name = param('name');
      const filename = param('filename');
      const type = (/content-type:\s*([^\r\n]+)/i.exec(head) || [])[1];
      if (filename !== undefined || name === 'media') out.files[name] = { filename, contentType: type || null, size: body.length };
      else out.fields[name] = body.toString();
    }
    start = next;
  }
  return out;
}

const err = (code, message) => ({ code, message });
const empty = (v) => v === undefined || v === null || String(v).trim() === '';
const isDate = (v) => { const m = /^(\d{4})-(\d{2})-(\d{2})$/.exec(v); const d = m && new Date(Date.UTC(m[1], m[2] - 1, m[3])); return !!d && d.getUTCDate() === +m[3] && d.getUTCMonth() === m[2] - 1; };
const kinds = { location: 'location', 'dynamic-input': 'dynamic-input', document: 'document', 'document-consent': 'consent', 'electronic-signature': 'esign' };
const optional = (step) => (step.type === 'location' ? !step.data.isRequired : !!step.optional);

// Each check returns the rule of the flow's step that the upload breaks, or null.
const checks = {
  'dynamic-input'(step, body) {
    const d = body.data || {};
    if (d.skipped) return optional(step) ? null : err('dynamicInput.skipNotAllowed', 'This step cannot be skipped');
    const sent = d.fields || {};
    for (const f of step.fields.filter((f) => f.type !== 'image')) {
      const v = sent[f.id] && sent[f.id].value;
      if (empty(v)) {
        if (f.required) return err('dynamicInput.requiredFieldEmpty', `Field ${f.id} is required`);
        continue;
      }
      if (f.type === 'date' && !isDate(v)) return err('dynamicInput.invalidDate', `Field ${f.id} is not a yyyy-MM-dd date`);
      if (f.type !== 'date' && f.regex && !new RegExp(f.regex).test(v)) return err('dynamicInput.patternMismatch', `Field ${f.id} does not match ${f.regex}`);
      if (f.type === 'Options' && !(f.options || []).some((o) => o.value === v)) return err('dynamicInput.invalidOption', `Field ${f.id} has no option ${v}`);
    }
    const unknown = Object.keys(sent).find((id) => !step.fields.some((f) => f.id === id));
    return unknown ? err('dynamicInput.unknownField', `Field ${unknown} is not in this step`) : null;
  },
  location(step, body) {
    const { latitude, longitude } = body.data || {};
    if (typeof latitude !== 'number' || Math.abs(latitude) > 90 || typeof longitude !== 'number' || Math.abs(longitude) > 180)
      return err('location.invalid', 'Latitude and longitude are required and must be in range');
    if (body.forceUpload && step.data.isRequired) return err('location.required', 'This flow requires a tracked location');
    return null;
  },
  document(step, body, files) {
    if (!files.media || files.media.size === 0) return err('document.mediaMissing', 'The document page has no file');
    const doc = step.documents.find((d) => d.id === body.type);
    if (!doc) return err('document.typeNotAllowed', `Document type ${body.type} is not accepted by this step`);
    if (!['front', 'back'].includes(body.side) || (body.side === 'back' && (doc.sides || 1) < 2))
      return err('document.sideInvalid', `Document ${doc.id} has no ${body.side} side`);
    return null;
  },
  consent(step, body, files, session) {
    if (!(session.flow.consents || []).some((c) => c.id === body.id)) return err('consent.unknown', `Unknown consent ${body.id}`);
    if (isNaN(Date.parse(body.signedAt))) return err('consent.notSigned', 'signedAt must be a date-time');
    return null;
  },
  esign(step, body, files) {
    const media = files.media;
    if (!media || media.size === 0) return err('esign.mediaMissing', 'The signature image is missing');
    if (!(media.contentType || '').startsWith('image/')) return err('esign.notAnImage', 'The signature must be an image');
    return null;
  },
};

const stepsOf = (s) => s.flow.verificationFlow.steps.filter((st) => st.inputId);

// The inputs of a session as joinRoom reports them: uploaded ones carry their last verdict.
function inputsOf(s) {
  return stepsOf(s).map((step) => {
    const done = s.processed[step.inputId];
    return {
      id: step.inputId,
      optional: optional(step),
      status: done ? (done.error ? 'error' : 'success') : 'in-progress',
      data: done && !done.error ? done.data : null,
      error: done ? done.error : null,
    };
  });
}

function init(req, res, body) {
  const flow = Object.hasOwn(flows, body.flowId) && flows[body.flowId];
  if (!flow) return refuse(res, 404, 'flow.notFound', `Unknown flow ${body.flowId}`);
  if (!flow.clientIds.includes(body.clientId)) return refuse(res, 401, 'client.unauthorized', `Client ${body.clientId} may not run this flow`);
  const host = (req.headers.host || '').split(':')[0];
  const devel = /^api\.(.+)\.verifyhost-dev\.example$/.exec(host);
  const environment = devel ? devel[1] : host === 'api.verifyhost.example' ? 'production' : 'staging';
  const meta = body.metadata || {};
  const s = {
    token: hex(24), room: `room-${hex(8)}`, name: hex(12), flowId: body.flowId, flow,
    clientId: body.clientId, processed: {}, uploads: [], stats: [],
  };
  sessions.set(s.token, s);
  send(res, 200, {
    token: s.token,
    room: s.room,
    name: s.name,
    apiKey: crypto.createHash('sha256').update(body.clientId).digest('hex').slice(0, 32),
    config: { environment, loggingEnabled: meta.loggingEnabled === true, language: meta.language || flow.language || 'en' },
    consents: flow.consents || [],
    ...(flow.biometric ? { biometric: flow.biometric } : {}),
  });
}

function upload(req, res, raw, name, inputId) {
  const s = [...sessions.values()].find((x) => x.name === name);
  if (!s) return refuse(res, 404, 'verification.notFound', `Unknown verification ${name}`);
  const auth = req.headers.authorization;
  if (auth && auth !== `Bearer ${s.token}`) return refuse(res, 401, 'token.invalid', 'The token does not belong to this verification');
  const step = stepsOf(s).find((st) => st.inputId === inputId);
  if (!step || !kinds[step.type]) return refuse(res, 404, 'input.notFound', `Input ${inputId} is not in this flow`);
  let body;
  let files = {};
  try {
    const ct = req.headers['content-type'] || '';
    if (ct.startsWith('multipart/form-data')) {
      const mp = parseMultipart(raw, ct);
      body = JSON.parse(mp.fields.data || '{}');
      files = mp.files;
    } else body = JSON.parse(raw.toString() || '{}');
  } catch (e) {
    return refuse(res, 400, 'request.malformed', e.message);
  }
  if (body.inputId !== inputId || (body.verificationId && body.verificationId !== name))
    return refuse(res, 400, 'request.mismatch', 'The body names another input or verification');
  const kind = kinds[step.type];
  const error = checks[kind](step, body, files, s);
  s.uploads.push({ inputId, kind, body, files, error, at: new Date().toISOString() });
  s.processed[inputId] = { error, data: body };
  // The verdict and the room's new snapshot go out before the HTTP answer, as the SDK reads them after it.
  vf.to(s.room).emit('verification.input.processed', { data: { inputId, optional: optional(step), error } });
  vf.to(s.room).emit('joinRoom.completed', { data: { inputs: inputsOf(s), verificationFlow: s.flow.verificationFlow } });
  // The SDK reads an e-signature's refusal from the upload's own answer, not from the socket.
  setTimeout(() => (kind === 'esign' && error ? refuse(res, 422, error.code, error.message) : send(res, 200, {})), 200);
}

const server = https.createServer(
  { key: fs.readFileSync(path.join(certs, 'server.key')), cert: fs.readFileSync(path.join(certs, 'server.crt')) },
  (req, res) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => {
      try { route(req, res, Buffer.concat(chunks)); } catch (e) { refuse(res, 500, 'server.error', e.message); }
    });
  },
);

function route(req, res, raw) {
  const url = new URL(req.url, 'https://x');
  const host = (req.headers.host || '').split(':')[0];
  let m;
  if (host === 'i18n.sdk.example') {
    m = /^\/dynamicinputs\/([^/]+)\.json$/.exec(url.pathname);
    if (req.method === 'GET' && m && Object.hasOwn(labels, m[1])) return send(res, 200, labels[m[1]]);
    return refuse(res, 404, 'labels.notFound', `No labels for ${m ? m[1] : url.pathname}`);
  }
  m = /^\/media\/([\w-]+\.png)$/.exec(url.pathname);
  if (req.method === 'GET' && m && fs.existsSync(path.join(__dirname, 'media', m[1]))) {
    res.writeHead(200, { 'Content-Type': 'image/png' });
    return res.end(fs.readFileSync(path.join(__dirname, 'media', m[1])));
  }
  if (req.method === 'GET' && (url.pathname === '/__stats' || url.pathname === '/__uploads')) {
    const s = sessions.get(url.searchParams.get('token'));
    if (!s) return refuse(res, 404, 'session.notFound', 'Unknown token');
    return send(res, 200, url.pathname === '/__stats' ? s.stats : s.uploads);
  }
  if (req.method === 'POST' && url.pathname === '/v1/sdk/init') {
    let body;
    try { body = JSON.parse(raw.toString()); } catch (e) { return refuse(res, 400, 'request.malformed', e.message); }
    return init(req, res, body);
  }
  m = /^\/verifications\/([^/]+)\/inputs\/([^/]+)$/.exec(url.pathname);
  if (req.method === 'POST' && m) return upload(req, res, raw, m[1], m[2]);
  refuse(res, 404, 'route.notFound', `${req.method} ${url.pathname}`);
}

const io = require('socket.io')(server, { path: '/ws/socket.io', serveClient: false });
const auth = (socket, next) => {
  const s = sessions.get(socket.handshake.query.token);
  if (!s) return next(new Error('invalid token'));
  socket.session = s;
  next();
};
const vf = io.of('/verification-flow').use(auth);
vf.on('connection', (socket) => {
  const s = socket.session;
  socket.on('joinRoom', (payload) => {
    if (!payload || payload.room !== s.room) return socket.emit('joinRoom.failed', { data: err('room.invalid', 'Not this session\'s room') });
    socket.join(s.room);
    socket.emit('joinRoom.completed', { data: { inputs: inputsOf(s), verificationFlow: s.flow.verificationFlow } });
    socket.emit('countries.list', { data: countries });
  });
});
io.of('/sdk-stats').use(auth).on('connection', (socket) => {
  socket.use((packet, next) => {
    socket.session.stats.push({ name: packet[0], data: packet[1] === undefined ? null : packet[1] });
    next();
  });
});

server.listen(Number(process.env.PORT || 443), process.env.HOST || '127.0.0.1', () =>
  console.log(`verification-server stand-in listening on ${server.address().address}:${server.address().port}`));
